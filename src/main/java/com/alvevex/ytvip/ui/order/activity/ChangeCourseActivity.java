package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;
import com.alvevex.ytvip.ui.order.contract.ChangeCourseDetailContract;
import com.alvevex.ytvip.ui.order.model.ChangeCourseDetailModel;
import com.alvevex.ytvip.ui.order.presenter.ChangeCourseDetailPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.RefusePopup;

/**
 * 换课申请详情：原课程与新课程、差价，用户未处理时可同意或拒绝（拒绝需填写原因）。
 * 入参 "uuid" 为换课申请 id；"from" 为 true 表示从推送或外部跳转进入。
 */
public class ChangeCourseActivity extends BaseAppActivity<ChangeCourseDetailPresenter, ChangeCourseDetailModel> implements ChangeCourseDetailContract.View {

    private String applicationId;
    private TextView mTvStatus;
    private TextView mTvOrigCourse;
    private TextView mTvNewCourse;
    private TextView mTvAmount;
    private TextView mTvOrderInfo;
    private TextView mTvPrompt;
    private View mLlActions;

    public static void goChangeCourseDetailActivity(Context context, String applicationId, boolean from) {
        context.startActivity(buildIntent(context, applicationId, from));
    }

    public static void goChangeCourseDetailActivityForesult(Activity activity, String applicationId, boolean from, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, applicationId, from), requestCode);
    }

    private static Intent buildIntent(Context context, String applicationId, boolean from) {
        Intent intent = new Intent(context, ChangeCourseActivity.class);
        intent.putExtra("uuid", applicationId);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_change_course_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        applicationId = getIntent().getStringExtra("uuid");
        NormalTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTxt("换课详情");
        toolbar.setBackClickListener(v -> finish());
        mTvStatus = findViewById(R.id.tv_status);
        mTvOrigCourse = findViewById(R.id.tv_orig_course);
        mTvNewCourse = findViewById(R.id.tv_new_course);
        mTvAmount = findViewById(R.id.tv_amount);
        mTvOrderInfo = findViewById(R.id.tv_order_info);
        mTvPrompt = findViewById(R.id.tv_prompt);
        mLlActions = findViewById(R.id.ll_actions);
        mLlActions.setVisibility(View.GONE);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("application_id", applicationId);
            mPresenter.postConfirmRefund(body);
        });
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            new RefusePopup(this, (content, detail) -> {
                JsonObject body = new JsonObject();
                body.addProperty("application_id", applicationId);
                body.addProperty("reason", content);
                mPresenter.postChangeReason(body);
            }).showPopupWindow();
        });
        if (!TextUtils.isEmpty(applicationId)) {
            mPresenter.getChangeCourseDetail(applicationId);
        }
    }

    @Override
    public void onGetChangeCourseDetailSuccess(ChangeCourseDetailBean bean) {
        if (bean == null) {
            return;
        }
        mTvStatus.setText(bean.getStatus_text());
        if (bean.getOrig_course() != null) {
            mTvOrigCourse.setText("原课程：" + bean.getOrig_course().getName()
                    + "  ¥" + MyUtils.parseCashSpec(bean.getOrig_course().getPrice() + ""));
        }
        if (bean.getNew_course() != null) {
            mTvNewCourse.setText("新课程：" + bean.getNew_course().getName()
                    + "  ¥" + MyUtils.parseCashSpec(bean.getNew_course().getPrice() + ""));
        }
        if (bean.getPayment() != null && bean.getPayment() > 0) {
            mTvAmount.setText("需补差价：¥" + MyUtils.parseCashSpec(bean.getPayment() + ""));
        } else if (bean.getRefund_amount() != null && bean.getRefund_amount() > 0) {
            mTvAmount.setText("应退金额：¥" + MyUtils.parseCashSpec(bean.getRefund_amount() + ""));
        } else {
            mTvAmount.setText("");
        }
        if (bean.getOrig_order() != null) {
            mTvOrderInfo.setText("原订单号：" + bean.getOrig_order().getNumber());
        }
        mTvPrompt.setText(bean.getPrompt_after_agree());
        // The user can still answer only while the application has neither a confirmation nor a
        // rejection recorded.
        boolean answered = !TextUtils.isEmpty(bean.getUser_confirmed_at()) || !TextUtils.isEmpty(bean.getUser_reject_reason());
        mLlActions.setVisibility(answered ? View.GONE : View.VISIBLE);
    }

    @Override
    public void returnReqChangeReason() {
        ToastUitl.showShort("已拒绝换课");
        onAnswered();
    }

    @Override
    public void onPostConfirmRefundSuccess() {
        ToastUitl.showShort("已同意换课");
        onAnswered();
    }

    private void onAnswered() {
        setResult(Activity.RESULT_OK);
        mPresenter.getChangeCourseDetail(applicationId);
    }
}
