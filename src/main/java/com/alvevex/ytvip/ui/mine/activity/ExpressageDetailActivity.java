/*
 * Shows a shipment's recipient, courier details and tracking history from an ExpressParentBean
 * passed in as a serializable extra. goExpressageDetailActivity puts the bean under "expressBean",
 * and initView reads it back. initView fills the text fields, then adds one ExpressageProgressView
 * per tracking entry. When there is no bean or no entry, it shows the no-express view instead.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ExpressBean;
import com.alvevex.ytvip.bean.ExpressParentBean;
import com.alvevex.ytvip.widget.ExpressageProgressView;

public class ExpressageDetailActivity extends BaseAppActivity {
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_address) TextView mTvAddress;
    @BindView(R.id.tv_time) TextView mTvTime;
    @BindView(R.id.tv_order_company) TextView mTvCompany;
    @BindView(R.id.tv_order_num) TextView mTvOrderNum;
    @BindView(R.id.ll_progress) LinearLayout mProgressViewGroup;
    @BindView(R.id.tv_tip) TextView mTvTip;
    @BindView(R.id.no_express) View mNoExpressView;
    @BindView(R.id.scroll)
    View mScrollView;

    /**
     * Null when the activity was started without the "expressBean" extra. Both fill methods check
     * for that before using it.
     */
    private ExpressParentBean expressBean;

    @Override public int getLayoutId() {
        return R.layout.activity_expressage_detail_activity;
    }

    @Override public void initPresenter() {

    }

    public static void goExpressageDetailActivity(Activity activity, ExpressParentBean expressBean) {
        Intent intent = new Intent(activity, ExpressageDetailActivity.class);
        // This key must match the one initView reads back.
        intent.putExtra("expressBean", expressBean);
        activity.startActivity(intent);
    }

    @Override public void initView() {

        // Fake bold draws the tip text as bold through its paint, without needing a bold typeface.
        mTvTip.getPaint().setFakeBoldText(true);
        expressBean = (ExpressParentBean) getIntent().getSerializableExtra("expressBean");
        fillExpressInfo();
        //初始化进度数据
        showProgressList();
    }

    private void fillExpressInfo() {
        if (expressBean != null){
            // Name and mobile share one line, separated by four spaces.
            mTvName.setText(expressBean.getName() + "    " + expressBean.getMobile());
            mTvAddress.setText(expressBean.getAddress());
            mTvTime.setText("寄送时间：" + expressBean.getExpress_time());
            mTvCompany.setText("物流公司：" + expressBean.getExpress_company());
            mTvOrderNum.setText("快递单号：" + expressBean.getExpress_no());
        }
    }

    private void showProgressList() {
        // A missing bean or an empty data list falls through to the else branch and shows the
        // no-express view.
        if (null != expressBean && expressBean.getData().size() > 0){
            for (int i = 0; i < expressBean.getData().size(); i++) {
                ExpressBean bean = expressBean.getData().get(i);
                ExpressageProgressView progressView = new ExpressageProgressView(this);
                progressView.setName(bean.getContext());
                progressView.setTime(bean.getTime());
                // Only the entry at index 0 gets its dot image changed by updateDotSrc.
                if (i == 0) {
                    progressView.updateDotSrc();
                }
                mProgressViewGroup.addView(progressView);
            }
            ((ExpressageProgressView) mProgressViewGroup.getChildAt(mProgressViewGroup.getChildCount() - 1)).setViewGone();
            mNoExpressView.setVisibility(View.GONE);
        }else{
            mNoExpressView.setVisibility(View.VISIBLE);
        }
    }


}
