/*
 * Shows the timeline of a refund request: start, confirmation and final times, a reason or tips
 * line, and a status panel chosen by status code. Construction inflates the layout, binds the
 * views and bolds the three time labels. switchConfirmStatus reads a RefundDetailBean and inflates
 * the ViewStub for its status. It then hides the other stubs and reveals one, two or three
 * timeline rows through constraint Groups. A tap on the expand text toggles the detail section
 * between shown and hidden.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RefundDetailBean;

public class RefundConfirmView extends LinearLayout {

    @BindView(R.id.tv_expand)
    TextView mTvExpand;
    @BindView(R.id.con_expand_content)
    View mConExpandContentView;
    @BindView(R.id.wait_confirm)
    ViewStub mVsWaitConfirm;
    @BindView(R.id.refund_ing)
    ViewStub mVsRefundIng;
    @BindView(R.id.refund_ok)
    ViewStub mVsRefundOk;
    @BindView(R.id.refund_fail)
    ViewStub mVsRefundFail;
    @BindView(R.id.refund_fail2)
    ViewStub mVsRefundFail2;

    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_start_time_tip)
    TextView mTvStartTimeTip;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_refund_confirm_tip)
    TextView mTvRefundConfirmTimeTip;
    @BindView(R.id.tv_refund_confirm_time)
    TextView mTvRefundConfirmTime;
    @BindView(R.id.tv_refund_ok_tip)
    TextView mTvRefundOkTip;
    @BindView(R.id.tv_refund_ok_time)
    TextView mTvRefundOk;
    @BindView(R.id.group_1_line)
    Group mShowOneLineGroup;
    @BindView(R.id.group_2_line)
    Group mShowTwoLineGroup;
    @BindView(R.id.group_3_line)
    Group mShowThreeLineGroup;

    public RefundConfirmView(Context context) {
        super(context);
        init();
    }

    public RefundConfirmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefundConfirmView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refund_confirm_status_layout, this);
        ButterKnife.bind(this, view);
        mTvStartTimeTip.getPaint().setFakeBoldText(true);
        mTvRefundConfirmTimeTip.getPaint().setFakeBoldText(true);
        mTvRefundOkTip.getPaint().setFakeBoldText(true);
    }

    /**
     * Toggles on the detail section's current visibility. When visible, it hides the section and
     * shows the expand string with a down arrow. Otherwise it shows the section with the collapse
     * string and an up arrow.
     */
    @OnClick({R.id.tv_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                if (mConExpandContentView.getVisibility() == View.VISIBLE) {
                    mTvExpand.setText(getResources().getString(R.string.click_refund_detail));
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_down_30x30), null);
                    mConExpandContentView.setVisibility(GONE);
                } else {
                    mTvExpand.setText(getResources().getString(R.string.pack_up));
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_up_30x30), null);
                    mConExpandContentView.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * bean must be non-null. Each ViewStub can be inflated only once, since inflating removes it
     * from the hierarchy, so a second call with the same status code throws. Calling setVisibility
     * on an already inflated stub acts on its inflated view, which lets a later status hide an
     * earlier panel. A code outside 1 to 5 only updates the reason text.
     */
    public void switchConfirmStatus(RefundDetailBean bean) {
        mTvReason.setText(bean.getTips());
        switch (bean.getRefund_review_status_front()) {
            // Status 1 shows only the first row, holding the creation time.
            case 1:
                mVsWaitConfirm.inflate();
                mVsRefundIng.setVisibility(GONE);
                mVsRefundOk.setVisibility(GONE);
                mVsRefundFail.setVisibility(GONE);

                mTvStartTime.setText(bean.getCreate_time());

                mShowOneLineGroup.setVisibility(VISIBLE);
                break;
            // Status 4 shows all three rows. The third row's label becomes "退款失败：" (refund failed)
            // and holds the fail time instead of a refund time.
            case 4:
                mVsRefundFail.inflate();
                mVsRefundIng.setVisibility(GONE);
                mVsWaitConfirm.setVisibility(GONE);
                mVsRefundOk.setVisibility(GONE);

                mTvStartTime.setText(bean.getCreate_time());
                mTvReason.setText(bean.getTips());
                mTvRefundConfirmTime.setText(bean.getConfirm_time());
                mTvRefundOk.setText(bean.getFail_time());
                mTvRefundOkTip.setText("退款失败：");

                mShowOneLineGroup.setVisibility(VISIBLE);
                mShowTwoLineGroup.setVisibility(VISIBLE);
                mShowThreeLineGroup.setVisibility(VISIBLE);
                mTvReason.setVisibility(VISIBLE);


                break;
            // Status 2 shows two rows: the creation and confirmation times.
            case 2:
                mVsRefundIng.inflate();
                mVsWaitConfirm.setVisibility(GONE);
                mVsRefundOk.setVisibility(GONE);
                mVsRefundFail.setVisibility(GONE);

                mTvStartTime.setText(bean.getCreate_time());
                mTvRefundConfirmTime.setText(bean.getConfirm_time());

                mShowOneLineGroup.setVisibility(VISIBLE);
                mShowTwoLineGroup.setVisibility(VISIBLE);
                mVsWaitConfirm.setVisibility(GONE);
                break;
            // Status 3 shows all three rows, with the refund time in the third and the layout's
            // own label kept.
            case 3:
                mVsRefundOk.inflate();
                mVsRefundIng.setVisibility(GONE);
                mVsWaitConfirm.setVisibility(GONE);
                mVsRefundFail.setVisibility(GONE);

                mTvStartTime.setText(bean.getCreate_time());
                mTvRefundConfirmTime.setText(bean.getConfirm_time());
                mTvRefundOk.setText(bean.getRefund_time());

                mShowOneLineGroup.setVisibility(VISIBLE);
                mShowTwoLineGroup.setVisibility(VISIBLE);
                mShowThreeLineGroup.setVisibility(VISIBLE);

                mTvReason.setVisibility(VISIBLE);
                break;
            // Status 5 relabels the second row as refund failed and fills it with the confirmation
            // time. Only the wait-confirm stub is hidden in this case.
            case 5:
                mVsRefundFail2.inflate();

                mTvRefundConfirmTimeTip.setText("退款失败：");
                mTvReason.setText(bean.getTips());
                mTvStartTime.setText(bean.getCreate_time());
                mTvRefundConfirmTime.setText(bean.getConfirm_time());

                mShowOneLineGroup.setVisibility(VISIBLE);
                mShowTwoLineGroup.setVisibility(VISIBLE);
                mTvReason.setVisibility(VISIBLE);

                mVsWaitConfirm.setVisibility(GONE);
                break;
        }
    }
}
