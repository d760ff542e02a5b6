/*
 * Inflates view_joint_layout into this LinearLayout and binds three TextViews through ButterKnife,
 * making the single-buy and tip labels bold. setMinDiscount then shows or hides the discount label
 * depending on whether the bean carries a positive maximum discount. All three constructors share
 * the same initView.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public class JointBuyView extends LinearLayout {

    @BindView(R.id.tv_joint_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_joint_single_buy)
    TextView mTvSingleBuy;
    @BindView(R.id.tv_joint_tip)
    TextView mTvJointTip;

    public JointBuyView(Context context) {
        super(context);
        initView();
    }

    public JointBuyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public JointBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // Passing this as root attaches the layout's children directly to this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_joint_layout, this);
        ButterKnife.bind(this, view);
        mTvSingleBuy.getPaint().setFakeBoldText(true);
        mTvJointTip.getPaint().setFakeBoldText(true);
    }

    public void setMinDiscount(CourseDetailBean.JoinInfoBean item) {

        // A null item or join info returns early, leaving the discount label in whatever
        // visibility it had before.
        if (item == null || item.getJoin_info() == null) return;

        if (item.getJoin_info().getMax_discount() != null) {
            float discount = item.getJoin_info().getMax_discount().getDiscount();
            if (discount > 0) {
                // The float is concatenated as written, so 8.5f gives "低至8.5折" and 8f gives
                // "低至8.0折".
                mTvDiscount.setText("低至" + discount + "折");
                mTvDiscount.setVisibility(VISIBLE);
            } else {
                // A discount of zero or less hides the label rather than showing a zero discount.
                mTvDiscount.setVisibility(GONE);
            }
        } else {
            mTvDiscount.setVisibility(GONE);
        }
    }
}
