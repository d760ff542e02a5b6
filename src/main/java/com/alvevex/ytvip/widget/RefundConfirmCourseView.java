/*
 * Shows a course's name and its paid, original and discount amounts on a refund confirmation
 * screen. init inflates the layout and bolds the title and price tip, and initUI then fills the
 * texts from a RefundDetailBean.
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
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.utils.MyUtils;

public class RefundConfirmCourseView extends LinearLayout{

    @BindView(R.id.tc_price_tip)
    TextView mTvPriceTip;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_actual_price)
    TextView mTvActualPrice;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;

    public RefundConfirmCourseView(Context context) {
        super(context);
        init();
    }

    public RefundConfirmCourseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefundConfirmCourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refund_confirm_course_view, this);
        // The inflated root is this view, so fields are bound against its own children.
        ButterKnife.bind(this, view);

        mTvCourseTitle.getPaint().setFakeBoldText(true);
        mTvPriceTip.getPaint().setFakeBoldText(true);
    }

    public void initUI(RefundDetailBean bean){
        // A null bean leaves the texts as they were.
        if (bean != null){
            mTvCourseTitle.setText(bean.getProduct_name());
            // Each amount is turned into text by string concatenation before MyUtils formats it.
            // The paid amount goes through parseCashSpec and the other two through parseCash. The
            // two labels read original price and discount amount, each followed by a yuan sign.
            mTvActualPrice.setText("¥" + MyUtils.parseCashSpec(bean.getPay_price()+""));
            mTvOriginPrice.setText("商品原价：  ¥ " +  MyUtils.parseCash(bean.getTotal_price()+""));
            mTvDiscountPrice.setText("优惠金额：  ¥ " + MyUtils.parseCash(bean.getDiscounted_price()+""));
        }
    }
}
