/*
 * Shows a refund's details and lets the student confirm or refuse it. initView reads the refund id
 * from the intent and asks the presenter for details. onGetRefundDetailSuccess then fills in the
 * prices, order info, deduction list, reason and status steps, and decides which sections are
 * visible. Confirming fetches the reason list once through reqRefundReason, caches the popup built
 * in returnReqRefundReason, and posts status 2 with the chosen reason; refusing posts status 3
 * with the typed text. After either post succeeds, the details are reloaded and a refresh event is
 * broadcast.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReasonBean;
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.ui.order.adapter.RefundConfirmListAdapter;
import com.alvevex.ytvip.ui.order.adapter.RefundConfirmStatusAdapter;
import com.alvevex.ytvip.ui.order.contract.RefundDetailContract;
import com.alvevex.ytvip.ui.order.model.RefundDetailModel;
import com.alvevex.ytvip.ui.order.presenter.RefundDetailPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SpannableTextUtil;
import com.alvevex.ytvip.utils.TimelineItemDecoration;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.RefundConfirmCourseView;
import com.alvevex.ytvip.widget.RefundConfirmView;
import com.alvevex.ytvip.widget.dialog.BottomSelector2Popup;
import com.alvevex.ytvip.widget.dialog.RefundProgressDialog;
import com.alvevex.ytvip.widget.dialog.RefusePopup;

import java.util.List;

/**
 * describe：退款-确认放款页面
 */
public class RefundConfirmActivity extends BaseAppActivity<RefundDetailPresenter, RefundDetailModel> implements RefundDetailContract.View {
    public static void goRefundConfirmActivity(Activity ctx, String refundUUid) {
        // Passes the refund id under the key that initView reads back. A null id is not checked
        // here.
        Intent intent = new Intent(ctx, RefundConfirmActivity.class);
        intent.putExtra("refundUUid", refundUUid);
        ctx.startActivity(intent);
    }

    /**
     * Built after the first successful reason fetch and then reused, so the reason list is
     * requested only once per screen.
     */
    private BottomSelector2Popup<ReasonBean> reasonPopup;
    @BindView(R.id.normal_title)
    NormalTitleBar mNormalTitleBar;
    @BindView(R.id.recy_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_list)
    TextView mTvList;
    @BindView(R.id.con_bottom)
    View mBottomView;
    @BindView(R.id.refund_view)
    RefundConfirmView mRefundConfirmView;
    @BindView(R.id.rv_order_status)
    RecyclerView mRefundConfirmStatusRv;
    @BindView(R.id.refund_course_view)
    RefundConfirmCourseView mRefundConfirmCourseView;
    @BindView(R.id.tv_number)
    TextView mTvNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_minus_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.tv_price_final)
    TextView mTvFinalPrice;
    @BindView(R.id.tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.lin_refund_reason)
    LinearLayout mLinRefundReason;
    @BindView(R.id.lin_deduct_detail)
    LinearLayout mLinDeductDetail;
    @BindView(R.id.tv_actual_tip)
    TextView mTvTotalPriceTip;
    @BindView(R.id.tv_minus_tip)
    TextView mTvDiscountTip;
    @BindView(R.id.tv_deduct_tip)
    TextView tv_deduct_tip;
    @BindView(R.id.tv_deduct_price)
    TextView tv_deduct_price;


    /**
     * Read from the intent in initView and reused by every load and post on this screen.
     */
    private String refundUuid;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model. The request made in initView depends on
        // this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        refundUuid = getIntent().getStringExtra("refundUUid");
        // The result arrives through onGetRefundDetailSuccess, which fills the whole screen.
        mPresenter.getRefundList(refundUuid);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTvList.getPaint().setFakeBoldText(true);


    }

    @SensorsDataInstrumented
    private void onSeeProgressClick(RefundDetailBean item, View view) {
        showProgressDialog(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupRightTitle(RefundDetailBean item) {
        mNormalTitleBar.mTvRight.setText(R.string.see_refund_progress);
        mNormalTitleBar.setRightTxtVisibility(true);
        // Registered again on every detail load, so the dialog always shows the steps of the
        // latest item.
        mNormalTitleBar.setRightClick(view -> onSeeProgressClick(item, view));
    }

    private void updateStatusSteps(RefundDetailBean item) {
        // The layout manager and adapter are created only on the first load, and later loads just
        // swap the data. The span count fixed on the first load therefore stays the same even if
        // the number of steps changes.
        if (mRefundConfirmStatusRv.getAdapter() == null) {
            // The span count is the step count capped at 5, or 5 when there are no steps. For
            // example, 3 steps give 3 columns, and 7 steps give 5 columns over two rows.
            int stepSize = item.getSteps() == null || item.getSteps().isEmpty() ? 5 : item.getSteps().size();
            int spanCount = Math.min(5, stepSize);
            mRefundConfirmStatusRv.setLayoutManager(new GridLayoutManager(this, spanCount));
            mRefundConfirmStatusRv.setAdapter(new RefundConfirmStatusAdapter(item.getSteps()));
        } else {
            RefundConfirmStatusAdapter adapter = (RefundConfirmStatusAdapter) mRefundConfirmStatusRv.getAdapter();
            adapter.setNewData(item.getSteps());
        }
        // Keeps repeated loads from stacking extra timeline decorations.
        if (mRefundConfirmStatusRv.getItemDecorationCount() <= 0) {
            mRefundConfirmStatusRv.addItemDecoration(new TimelineItemDecoration(this));
        }
    }

    private void showProgressDialog(RefundDetailBean item) {
        RefundProgressDialog dialog = new RefundProgressDialog(this);
        dialog.setRefundProgressList(item.getSteps());
        dialog.show();
    }

    @Override
    public void onGetRefundDetailSuccess(RefundDetailBean item) {
        // A null response leaves the screen as it was.
        if (item != null) {
            updateStatusSteps(item);
            mRefundConfirmView.switchConfirmStatus(item);
            mTvTotalPrice.setText("¥" + MyUtils.parseCashSpec(item.getPay_price() + ""));
            // The carry-over price and its tip are shown whenever that amount is present and
            // hidden otherwise.
            if (item.getCarryover_amount_in()!=null&&!TextUtils.isEmpty(String.valueOf(item.getCarryover_amount_in()))) {
                tv_deduct_price.setVisibility(View.VISIBLE);
                tv_deduct_tip.setVisibility(View.VISIBLE);
                tv_deduct_price.setText("¥" + MyUtils.parseCashSpec(item.getCarryover_amount_in() + ""));
            } else {
                tv_deduct_price.setVisibility(View.GONE);
                tv_deduct_tip.setVisibility(View.GONE);
            }
            mTvDiscountPrice.setText("¥" + MyUtils.parseCashSpec(item.getDeduct_price() + ""));
            mTvFinalPrice.setText("¥" + MyUtils.parseCashSpec(item.getRefund_price() + ""));
            mRefundConfirmCourseView.initUI(item);
            setLabelText(mTvNum, "订单编号：" + "   " + item.getOrder_number());
            setLabelText(mTvTime, "下单时间：" + "   " + item.getAdd_time());
            setLabelText(mTvPayTime, "支付时间：" + "   " + item.getPay_time());
            setLabelText(mTvPayWay, "付款方式：" + "   " + item.getGet_pay_type());
            setLabelText(mTvUserName, "用户昵称：" + "   " + item.getUsername());
            setLabelText(mTvPhone, "手机号码：" + "   " + item.getMobile());
            // The deduction section appears only when there is at least one deduction entry. A new
            // list adapter is set on each load.
            if (item.getDeduct_detail_display().size() > 0) {
                mLinDeductDetail.setVisibility(View.VISIBLE);
                mRecyclerView.setAdapter(new RefundConfirmListAdapter(this, item.getDeduct_detail_display(), R.layout.item_refund_confirm_list));
            } else {
                mLinDeductDetail.setVisibility(View.GONE);
            }
            if (item.getRefund_reason() > 0) {
                mLinRefundReason.setVisibility(View.VISIBLE);
                // With an empty detail the format has one slot and the extra argument is ignored,
                // giving just the reason text. With reason A and detail B the text becomes A(B).
                mTvRefundReason.setText(String.format(TextUtils.isEmpty(item.getRefund_reason_detail()) ? "%s" : "%s(%s)", item.getRefund_reason_display(), item.getRefund_reason_detail()));
            } else {
                mLinRefundReason.setVisibility(View.GONE);
            }
            // The confirm and refuse buttons show only when the front-end review status is 1.
            mBottomView.setVisibility(item.getRefund_review_status_front() == 1 ? View.VISIBLE : View.GONE);
            setupRightTitle(item);
        }
    }


    /**
     * Colors range 0 to 4 of the text with the title color, which is the start of the label each
     * caller puts before the value.
     */
    private void setLabelText(TextView textView, String mContent) {
        new SpannableTextUtil.Builder(this, textView, mContent)
                .setTextColor(R.color.color_title, 0, 4);
    }

    private int studentConfirmStatus;//最近一次提交的确认状态：2 确认，3 拒绝

    @Override
    public void onPostConfirmRefundSuccess(BaseBean data) {
        // The toast appears only after a confirm; after a refuse the screen just reloads.
        if (2 == studentConfirmStatus) {
            ToastUitl.showCustomToast("您的退款已确认，请耐心等待");
        }
        mPresenter.getRefundList(refundUuid);
        // Tells any screen listening for this event to refresh its refund data.
        mRxManager.post(AppConstant.EVENT_REFRESH_SEE_REFUND, "");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_refuse})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The first tap fetches the reasons and the popup opens from returnReqRefundReason;
            // later taps reuse the cached popup.
            if (reasonPopup != null) {
                reasonPopup.showPopupWindow();
            } else {
                mPresenter.reqRefundReason();
            }
        } else if (view.getId() == R.id.tv_refuse) {
            // Set as soon as the refuse popup opens, before anything is posted, while the confirm
            // path sets 2 only inside its callback.
            studentConfirmStatus = 3;
            new RefusePopup(this, new ICallBack2<String, String>() {
                @Override
                public void todo(String content, String refundDetailReason) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("student_confirm_status", 3);
                    bean.addProperty("student_fail_reason", content);
                    mPresenter.postConfirmRefund(refundUuid, bean);
                }
            }).showPopupWindow();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_confirm_layout;
    }

    @Override
    public void returnReqRefundReason(List<ReasonBean> data) {
        // Replaces any earlier popup and shows it at once, so a confirm tap that started the fetch
        // ends with the popup opening.
        reasonPopup = new BottomSelector2Popup<ReasonBean>(this, data, new ICallBack2<ReasonBean, String>() {
            @Override
            public void todo(ReasonBean content, String detail) {
                studentConfirmStatus = 2;
                JsonObject bean = new JsonObject();
                bean.addProperty("student_confirm_status", 2);
                bean.addProperty("student_fail_reason", content.getMsg());
                bean.addProperty("refund_reason", content.getCode());
                // The detail key is added only when text was entered, so an empty detail leaves it
                // out of the body.
                if (!TextUtils.isEmpty(detail)) {
                    bean.addProperty("refund_reason_detail", detail);
                }
                mPresenter.postConfirmRefund(refundUuid, bean);

            }
        });
        reasonPopup.showPopupWindow();
    }
}
