/*
 * Renders a coupon card with deposit and subsidy variants and a claim-or-use button. The
 * constructor reads the style attribute from the DiscountGetView styleable, inflates one of three
 * layouts and lets ButterKnife bind the fields and the bottom-left tap. initData first hides the
 * coupon tag, then fills the price by mold: an amount for molds 1, 3, 4 and 5, a tenths discount
 * for mold 2, and a coloured tag for 3 and 5. Last, it picks the button's text and look from
 * whether the bean has a received id. onViewClick only flips the description and arrow; no sizes
 * change.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.MyUtils;

public class DiscountGetView1 extends LinearLayout {

    @BindView(R.id.con_Y)
    ConstraintLayout mYViewGroup;
    @BindView(R.id.tv_time_cur_price)
    TextView mTvCurPrice; //现价
    @BindView(R.id.tv_left_tip)
    TextView mTvLeftTipView; //最低满减
    @BindView(R.id.con_left)
    ConstraintLayout mLeftViewGroup;
    @BindView(R.id.tv_title)
    TextView mTvTitle; //标题
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle; //副标题
    @BindView(R.id.tv_range)
    TextView mTvRange; //可用范围
    @BindView(R.id.tv_extra_content)
    TextView mTvExtraContent; //更多内容
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow; //箭头
    @BindView(R.id.rl_right_bottom)
    View mClickBottomView; //展开态时，左下角点击块
    @BindView(R.id.tv_deposit_tip)
    TextView tv_deposit_tip;  //定金/补贴券
    //---------------- 以下是右侧视图点击区域
    @BindView(R.id.tv_click_get)
    TextView mTvClickGet; //点击领取
    @BindView(R.id.iv_has_get)
    ImageView mIvHasGet; //已领取
    @BindView(R.id.iv_discount_check)
    ImageView mIvCheck; //选中状态
    @BindView(R.id.tv_discount)
    View mTvDiscount; //折扣
    @BindView(R.id.tv_rmb)
    View mTvY; //Y
    @BindView(R.id.con_right)
    View mRightClickView; //右侧点击区域

    /**
     * Starts collapsed; each tap on the bottom-left block flips it.
     */
    private boolean expanded = false; //展开

    private DiscountBean discountBean; //优惠实体模型
    private int style;

    public DiscountGetView1(Context context) {
        this(context, null);
    }

    public DiscountGetView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountGetView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取属性
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DiscountGetView, defStyleAttr, 0);
        // Reads the DiscountGetView styleable, not one of its own, so both card views accept the
        // same style values.
        style = array.getInt(0, 0);
        array.recycle();

        inflateLayout();
    }

    /**
     * 加载视图
     */
    private void inflateLayout() {
        int layoutId;

        if (style == 1) {
            layoutId = R.layout.view_get_discount_layout_red;
        } else if (style == 2) {
            layoutId = R.layout.view_get_discount_layout_red_hollow;
        } else {
            // Any style other than 1 or 2, including the default 0, uses
            // view_get_discount_layout1.
            layoutId = R.layout.view_get_discount_layout1;
        }

        // Every layout chosen above must contain all the ids the binding requires, or binding
        // fails here during construction.
        ButterKnife.bind(DiscountGetView1.this,
                LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    /**
     * 优惠区
     */
    private void adjustPriceLayout(boolean isLongPrice) {
        // Only the text size changes; the price group's params are read and set back unmodified.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mYViewGroup.getLayoutParams();
        if (isLongPrice) {
            mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
        } else {
            mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
        mYViewGroup.setLayoutParams(params);
    }

    public void initData(DiscountBean discountBean) {

        this.discountBean = discountBean;
        // Hidden first so that a reused card which showed a deposit or subsidy tag loses it when
        // the new bean has another mold.
        tv_deposit_tip.setVisibility(GONE);

        //set price
        if (1 == discountBean.getMold() || 4 == discountBean.getMold()) {
            mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount() + ""));
            mTvDiscount.setVisibility(GONE);
            mTvY.setVisibility(VISIBLE);
            // At most four characters takes 34sp; longer text takes 21sp.
            adjustPriceLayout(mTvCurPrice.getText().length() <= 4);
        } else if (2 == discountBean.getMold()) {
            // The discount is in tenths again: 85 becomes 8.5, and 0 stays 0 rather than 0.0.
            String val = discountBean.getDiscount() == 0 ? "0" : ((double) discountBean.getDiscount()) / 10 + "";
            mTvCurPrice.setText(val);
            mTvDiscount.setVisibility(VISIBLE);
            mTvY.setVisibility(GONE);
            adjustPriceLayout(true);

        }
        else if (3 == discountBean.getMold()) { //定金
            // Deposit coupon: shows a tag with its own background and fixed ARGB text colour, then
            // prices the amount as for mold 1.
            tv_deposit_tip.setText("定金券");
            tv_deposit_tip.setVisibility(VISIBLE);
            tv_deposit_tip.setBackgroundResource(R.drawable.shape_ffe4bd_left_top_bottom_right_r9);
            tv_deposit_tip.setTextColor(Color.parseColor("#FF76420E"));
            mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount() + ""));
            mTvDiscount.setVisibility(GONE);
            mTvY.setVisibility(VISIBLE);
            adjustPriceLayout(mTvCurPrice.getText().length() <= 4);
        }

        else if (5 == discountBean.getMold()) { //补贴
            // Subsidy coupon: handled like mold 3, but with a different tag text, background and
            // colour.
            tv_deposit_tip.setText("补贴券");
            tv_deposit_tip.setVisibility(VISIBLE);
            tv_deposit_tip.setBackgroundResource(R.drawable.shape_ffd3cb_left_top_bottom_right_r9);
            tv_deposit_tip.setTextColor(Color.parseColor("#FFAC2F00"));
            mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount() + ""));
            mTvDiscount.setVisibility(GONE);
            mTvY.setVisibility(VISIBLE);
            adjustPriceLayout(mTvCurPrice.getText().length() <= 4);
        }
        // Any other mold keeps the previous price text, markers and size, yet is still made bold.
        mTvCurPrice.getPaint().setFakeBoldText(true); //加粗

        //set Tip
        mTvLeftTipView.setText(discountBean.getMini_amount_display());

        //set title
        mTvTitle.setText(discountBean.getName());

        //set sub title
        mTvSubTitle.setText(discountBean.getUsage_time_display());

        //set extra content
        mTvExtraContent.setText(discountBean.getDescription());

        // A null or empty received id means the coupon is not yet claimed, so the button offers to
        // claim it with a gradient and white text; otherwise it offers to use it, in the forbidden
        // colour.
        if(TextUtils.isEmpty(discountBean.getReceived_uuid())) {
            mTvClickGet.setText(("立即领取"));
            mTvClickGet.setBackgroundResource(R.drawable.shape_gradient_fb4e59_fe6b44_r22);
            mTvClickGet.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }else {
            mTvClickGet.setText("去使用");
            mTvClickGet.setBackgroundResource(R.drawable.shape_solid_feedee_r15);
            mTvClickGet.setTextColor(ContextCompat.getColor(getContext(),R.color.color_forbidden));
        }
    }

    @OnClick(R.id.rl_right_bottom)
    public void onViewClick(View view) {

        // Only the arrow icon and the description's visibility flip; the left block keeps its
        // size.
        if (expanded) {
            mIvArrow.setImageResource(R.mipmap.icon_coupon_down);
            mTvExtraContent.setVisibility(GONE);
            expanded = false;
        } else {
            mIvArrow.setImageResource(R.mipmap.icon_coupon_up);
            mTvExtraContent.setVisibility(VISIBLE);
            expanded = true;
        }
    }

    /**
     * Replaces any earlier listener on the claim button.
     */
    public void setAcquireClick(OnClickListener listener) {
        mTvClickGet.setOnClickListener(listener);
    }

    public void setRightClick(OnClickListener listener) {
        mRightClickView.setOnClickListener(listener);
    }

    public void showCheckView(boolean show) {
        mIvCheck.setVisibility(show ? VISIBLE : GONE);
    }

    public void showClickGetView(boolean show) {
        // Toggles mTvClickGet, the claim button.
        mTvClickGet.setVisibility(show ? VISIBLE : GONE);
    }

    public void showHasGetView(boolean show) {
        // Toggles mIvHasGet, the acquired image.
        mIvHasGet.setVisibility(show ? VISIBLE : GONE);
    }

    public void updateAcquireUI(boolean hasAcquire) {
        // Only the claim button's visibility follows hasAcquire; mIvHasGet is left to
        // showHasGetView.
        if (hasAcquire) {
            mTvClickGet.setVisibility(GONE);
        } else {
            mTvClickGet.setVisibility(VISIBLE);
        }
    }

}
