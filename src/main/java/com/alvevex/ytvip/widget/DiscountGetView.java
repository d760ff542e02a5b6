/*
 * Renders one coupon card and its claim state. The constructor reads a style attribute and
 * inflates one of three layouts into the view, after which ButterKnife binds the fields and routes
 * taps on the bottom-left block to onViewClick. initData copies a DiscountBean into the texts. It
 * picks an amount with a currency sign or a discount figure according to the bean's mold, sizes
 * the price, and sets the claim button from isAcquire. onViewClick toggles the extra description
 * and resizes the left block, while callers attach their own listeners to the claim button and the
 * right area.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;

public class DiscountGetView extends LinearLayout {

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
     * Starts collapsed, so the first tap on the bottom-left block expands.
     */
    private boolean expanded = false; //展开

    private DiscountBean discountBean; //优惠实体模型
    /**
     * Layout choice, read once in the constructor: 1 and 2 pick the red variants, and any other
     * value picks the default layout.
     */
    private int style;

    public DiscountGetView(Context context) {
        this(context,null);
    }

    public DiscountGetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DiscountGetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取属性
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DiscountGetView,defStyleAttr,0);
        // Index 0 of the DiscountGetView styleable, defaulting to 0 when the attribute is absent.
        style = array.getInt(0,0);
        array.recycle();

        inflateLayout();
    }

    /**
     *  加载视图
     */
    private void inflateLayout() {
        int layoutId;

        if(style == 1){
            layoutId = R.layout.view_get_discount_layout_red;
        }else if(style == 2){
            layoutId = R.layout.view_get_discount_layout_red_hollow;
        }else {
            layoutId = R.layout.view_get_discount_layout;
        }

        // Binding must follow inflation, since it looks the ids up among the views just added to
        // this layout.
        ButterKnife.bind(DiscountGetView.this,
                LayoutInflater.from(getContext()).inflate(layoutId,this));
    }

    /**
     * 优惠区
     */
    private void adjustPriceLayout(boolean isLongPrice) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mYViewGroup.getLayoutParams();
        // true gives 32sp text and a 25dp top margin on the price group; false gives 21sp and
        // 27dp.
        if(isLongPrice){
            mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,32);
            int top = DensityUtil.dpToPx(getContext(),25f);
            params.topMargin = top;
        }else {
            mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            int top = DensityUtil.dpToPx(getContext(),27f);
            params.topMargin = top;
        }
        mYViewGroup.setLayoutParams(params);
    }

    public boolean hasAcquire(){
        // Reads the claim state from the image's visibility, so it reflects the last
        // updateAcquireUI or showClickGetView call rather than the bean.
        return mIvHasGet.getVisibility() == VISIBLE;
    }

    public void initData(DiscountBean discountBean){

        this.discountBean = discountBean;

        //set price
        if(1 == discountBean.getMold() || 4 == discountBean.getMold()){
            mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount()+""));
            mTvDiscount.setVisibility(GONE);
            mTvY.setVisibility(VISIBLE);
            // Formatted text of at most four characters takes the 32sp branch; five or more
            // characters take 21sp.
            adjustPriceLayout(mTvCurPrice.getText().length() <= 4);
        }else if(2 == discountBean.getMold()){
            // The discount is stored in tenths, so 85 shows as 8.5 and 80 as 8.0, while 0 is
            // special-cased to 0 instead of 0.0.
            String val = discountBean.getDiscount() == 0 ? "0" : ((double)discountBean.getDiscount())/10 +"";
            mTvCurPrice.setText(val);
            mTvDiscount.setVisibility(VISIBLE);
            mTvY.setVisibility(GONE);
            adjustPriceLayout(true);
        }
        // Molds other than 1, 2 and 4 skip the block above, leaving the price text, markers and
        // size as the layout or an earlier call set them.
        mTvCurPrice.getPaint().setFakeBoldText(true); //加粗

        //set Tip
        mTvLeftTipView.setText(discountBean.getMini_amount_display());

        //set title
        mTvTitle.setText(discountBean.getName());

        //set sub title
        mTvSubTitle.setText(discountBean.getUsage_time_display());

        //set extra content
        mTvExtraContent.setText(discountBean.getDescription());

        // Keeps the claim button and the acquired image mutually exclusive.
        updateAcquireUI(discountBean.isAcquire()); //更新领取按钮的UI
    }

    @OnClick( R.id.rl_right_bottom)
    public void onViewClick(View view){

        if(expanded){
            mIvArrow.setImageResource(R.mipmap.ic_down);
            mTvExtraContent.setVisibility(GONE);
            expanded = false;
        }else {
            mIvArrow.setImageResource(R.mipmap.ic_up);
            mTvExtraContent.setVisibility(VISIBLE);
            expanded = true;
        }

        //设置高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLeftViewGroup.getLayoutParams();
        // When expanded, the left block grows from 98dp to 103dp and the description's top margin
        // moves from 96dp to 99dp.
        params.height = expanded ? DensityUtil.dpToPx(getContext(),103f) : DensityUtil.dpToPx(getContext(),98f);
        // Setting the params back is what makes the changed height take effect.
        mLeftViewGroup.setLayoutParams(params);

        //设置topMargin
        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) mTvExtraContent.getLayoutParams();
        contentParams.topMargin = expanded ? DensityUtil.dpToPx(getContext(),99f) : DensityUtil.dpToPx(getContext(),96f);
        mTvExtraContent.setLayoutParams(contentParams);
    }

    public void setAcquireClick(OnClickListener listener){
        mTvClickGet.setOnClickListener(listener);
    }

    public void setRightClick(OnClickListener listener){
        mRightClickView.setOnClickListener(listener);
    }

    public void showCheckView(boolean show){
        mIvCheck.setVisibility(show ? VISIBLE : GONE);
    }

    public void showClickGetView(boolean show){
        // Toggles mIvHasGet, the acquired image.
        mIvHasGet.setVisibility(show ? VISIBLE : GONE);
    }

    public void showHasGetView(boolean show){
        // Toggles mTvClickGet, the claim button.
        mTvClickGet.setVisibility(show ? VISIBLE : GONE);
    }

    public void updateAcquireUI(boolean hasAcquire) {
        if(hasAcquire){
            mTvClickGet.setVisibility(GONE);
            mIvHasGet.setVisibility(VISIBLE);
        }else {
            mTvClickGet.setVisibility(VISIBLE);
            mIvHasGet.setVisibility(GONE);
        }
    }

}
