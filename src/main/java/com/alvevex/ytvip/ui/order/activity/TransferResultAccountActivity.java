/*
 * Shows bank-transfer payment details for an order: the amount, account name, account number, bank
 * and transfer code, each with a copy button. Callers launch it through one of two start
 * overloads, which put the TransferDetailInfo and order id into the intent. initView reads them
 * back, fills the screen and subscribes to EVENT_TRANSFER_RESULT so a newer info object refills
 * it. The buttons open the order detail screen or the transfer upload/result screen, and every
 * click handler also reports the click to Sensors Analytics.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TransferDetailInfo;
import com.alvevex.ytvip.ui.order.contract.TransferAccountContract;
import com.alvevex.ytvip.ui.order.model.TransferAccountModel;
import com.alvevex.ytvip.ui.order.presenter.TransferAccountPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SpannableTextUtil;

public class TransferResultAccountActivity extends BaseAppActivity<TransferAccountPresenter, TransferAccountModel> implements TransferAccountContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_account_layout;
    }

    /**
     * These extra keys are shared by both start overloads and initView, so they must stay
     * identical.
     */
    private static final String EXTRA_TRANSFER_ACCOUNT_INFO = "extraTransferAccountInfo";
    private static final String EXTRA_ORDER_ID = "extraOrderId";

    @SuppressLint("SetTextI18n")
    private void fillTransferInfo(String orderId, TransferDetailInfo info) {
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvAccountName = findViewById(R.id.tv_account_name);
        TextView tvAccountNumber = findViewById(R.id.tv_account_number);
        TextView tvAccountBank = findViewById(R.id.tv_account_bank);
        TextView tvTransferCode = findViewById(R.id.tv_transfer_code);

        // The amount is turned into a string, formatted by MyUtils.parseCashSpec and prefixed with
        // a yen sign.
        tvPrice.setText("¥ " + MyUtils.parseCashSpec(info.getAmount() + ""));
        tvAccountName.setText(info.getAccount_name());
        tvAccountNumber.setText(info.getAccount_number());
        tvAccountBank.setText(info.getAccount_issuing_bank());
        tvTransferCode.setText(info.getCode());

        findViewById(R.id.tv_order_detail).setOnClickListener(v -> onOrderDetailClick(orderId, v));

        TextView tvUpdateTransfer = findViewById(R.id.tv_update_transfer);
        // With no current audit, the button reads "upload voucher"; otherwise it reads "transfer
        // result". Both labels lead to the same screen.
        if (info.getCurrent_audit() == null) {
            tvUpdateTransfer.setText("上传凭证");
        } else {
            tvUpdateTransfer.setText("转账结果");
        }
        // The info passed on is the one this fill call received, so after an event refill the
        // button sends the newer data.
        tvUpdateTransfer.setOnClickListener(v -> onUpdateTransferClick(orderId,
                info, v));

        findViewById(R.id.iv_copy_account_name).setOnClickListener(v -> onCopyAccountNameClick(info, v));
        findViewById(R.id.iv_copy_account_number).setOnClickListener(v -> onCopyAccountNumberClick(info, v));
        findViewById(R.id.iv_copy_account_bank).setOnClickListener(v -> onCopyAccountBankClick(info, v));
        findViewById(R.id.iv_copy_transfer_code).setOnClickListener(v -> onCopyTransferCodeClick(info, v));

        TextView tvTransferDesc = findViewById(R.id.tv_transfer_desc);
        String redContent = getResources().getString(R.string.transfer_desc_red);
        // Colours the span from 0 to the red string's length within transfer_desc, which presumes
        // the red text is the opening part of that description.
        new SpannableTextUtil.Builder(this, tvTransferDesc,
                getResources().getString(R.string.transfer_desc))
                .setTextColor(R.color.color_forbidden, 0, redContent.length());
    }

    /**
     * Handles the event by repainting the screen with the new info while keeping the original
     * order id.
     */
    private void onTransferResult(String orderId, TransferDetailInfo info) {
        fillTransferInfo(orderId, info);
    }

    @SensorsDataInstrumented
    private void onOrderDetailClick(String orderId, View view) {
        OrderDetailActivity.startAction(this, orderId);
        // Each click handler reports the clicked view to Sensors Analytics after doing its own
        // work.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUpdateTransferClick(String orderId, TransferDetailInfo info,
                                       View view) {
        UpdateTransferAccountActivity.start(this, orderId, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCopyAccountNameClick(TransferDetailInfo info, View view) {
        // The toast is shown before the value is copied to the clipboard.
        ToastUitl.showShort("复制成功");
        MyUtils.copyToClipboard(mContext, info.getAccount_name());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCopyAccountNumberClick(TransferDetailInfo info, View view) {
        ToastUitl.showShort("复制成功");
        MyUtils.copyToClipboard(mContext, info.getAccount_number());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCopyAccountBankClick(TransferDetailInfo info, View view) {
        ToastUitl.showShort("复制成功");
        MyUtils.copyToClipboard(mContext, info.getAccount_issuing_bank());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCopyTransferCodeClick(TransferDetailInfo info, View view) {
        ToastUitl.showShort("复制成功");
        MyUtils.copyToClipboard(mContext, info.getCode());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // All setup, including the event subscription, is skipped when no launch intent is
        // present.
        if (getIntent() != null) {
            TransferDetailInfo transferDetailInfo =
                    (TransferDetailInfo) getIntent().getSerializableExtra(EXTRA_TRANSFER_ACCOUNT_INFO);
            String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
            fillTransferInfo(orderId, transferDetailInfo);
            // orderId comes from the launch intent, and each event supplies a fresh
            // TransferDetailInfo.
            mRxManager.on(AppConstant.EVENT_TRANSFER_RESULT, (TransferDetailInfo data) -> onTransferResult(orderId, data));
        }
    }

    /**
     * Passes the info object itself as a Serializable extra.
     */
    public static void start(Context context, String orderId,
                             TransferDetailInfo transferDetailInfo) {
        Intent intent = new Intent(context, TransferResultAccountActivity.class);
        intent.putExtra(EXTRA_TRANSFER_ACCOUNT_INFO, transferDetailInfo);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * Takes the info as JSON. If parsing fails, the activity is not started.
     */
    public static void start(Context context, String orderId,
                             String transferDetailInfo) {
        Intent intent = new Intent(context, TransferResultAccountActivity.class);
        // The order id is put in first, but the intent is discarded if the JSON step fails.
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        try {
            TransferDetailInfo info = (TransferDetailInfo) GsonUtils.jsonToClass(transferDetailInfo, TransferDetailInfo.class);
            // A null parse result also ends the call quietly without starting the screen.
            if (info == null) return;
            intent.putExtra(EXTRA_TRANSFER_ACCOUNT_INFO, info);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // This line is reached only when the JSON produced a non-null TransferDetailInfo.
        context.startActivity(intent);
    }
}
