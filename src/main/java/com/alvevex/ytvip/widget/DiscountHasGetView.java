/*
 * Shows one coupon card as a LinearLayout that inflates its own layout and binds its child views
 * on construction. initData fills the card from a DiscountBean. The coupon kind decides whether an
 * amount with a currency sign or a discount figure is shown and how large the price text is. An
 * unusable reason replaces the usage hint and disables the expand area. Clicking that area toggles
 * the extra description and resizes the left column and the description's margin. Callers attach
 * the acquire handler with setAcquireClick and call updateAcquireUI once the coupon is taken.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;

public class DiscountHasGetView extends LinearLayout {
@BindView(R.id.tv_time_cur_price)TextView mTvCurPrice;
@BindView(R.id.tv_left_tip)TextView mTvLeftTipView;
@BindView(R.id.tv_title)TextView mTvTitle;
@BindView(R.id.tv_sub_title)TextView mTvSubTitle;
@BindView(R.id.tv_range)TextView mTvRange;
@BindView(R.id.tv_click_get)TextView mTvClickGet;
@BindView(R.id.iv_has_get)ImageView mIvHasGet;
@BindView(R.id.tv_extra_content)TextView mTvExtraContent;
@BindView(R.id.iv_arrow)ImageView mIvArrow;
 @BindView(R.id.rl_right_bottom)View mClickBottomView;
 @BindView(R.id.tv_discount)View mTvDiscount;
 @BindView(R.id.tv_rmb)View mTvY;
 @BindView(R.id.con_left)ConstraintLayout mLeftViewGroup;
 @BindView(R.id.con_Y)ConstraintLayout mYViewGroup;

  private DiscountBean discountBean;

  /**
   * Starts collapsed and is flipped only by onViewClick; initData does not reset it, so a card
   * filled again keeps its last expand state.
   */
  private boolean expanded = false;
  public DiscountHasGetView(Context context) {
    super(context);
    bindViews();
  }

  private void bindViews() {
    // Inflating with this as root attaches the layout's children to this view before ButterKnife
    // searches it for the ids, so every constructor calls this before any bound field is used.
    ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_has_get_discount_layout, this));
  }

  private void updatePriceLayout(boolean normal){
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mYViewGroup.getLayoutParams();
    if(normal){
      //普通情况
      mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,32);
      layoutParams.topMargin = DensityUtil.dpToPx(getContext(),25);
    }else {
      //位数过多情况
      mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
      layoutParams.topMargin = DensityUtil.dpToPx(getContext(),27);
    }
    mYViewGroup.setLayoutParams(layoutParams);
  }
  public void initData(DiscountBean discountBean) {
    this.discountBean = discountBean;
    // Mold 1 and 4 show a cash amount and 2 shows a discount; any other value leaves the price
    // text and both unit views as the layout or a previous call left them.
    if(1 == discountBean.getMold()||4 == discountBean.getMold()){
      //显示金额
      mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount()+""));
      mTvDiscount.setVisibility(View.GONE);
      mTvY.setVisibility(View.VISIBLE);
      // Four characters or fewer counts as normal: a displayed "9.99" keeps 32sp, while "100.00"
      // switches to 21sp with a 27dp margin above the currency-sign group.
      updatePriceLayout(mTvCurPrice.getText().length() <= 4);
    }else if(2 == discountBean.getMold()){
      //显示折扣
      mTvCurPrice.setText(discountBean.getDiscount() == 0?"0":(discountBean.getDiscount()/10.0)+"");
      mTvDiscount.setVisibility(View.VISIBLE);
      mTvY.setVisibility(View.GONE);
      updatePriceLayout(true);
    }
    //加粗
    mTvCurPrice.getPaint().setFakeBoldText(true);
    mTvLeftTipView.setText(discountBean.getMini_amount_display());
    mTvTitle.setText(discountBean.getName());
    mTvSubTitle.setText(discountBean.getUsage_time_display());
    mTvExtraContent.setText(discountBean.getDescription());
    // A null or empty reason counts as usable. With a reason, the bottom area is made
    // non-clickable after its click listener was bound, so taps no longer reach onViewClick.
    if (!TextUtils.isEmpty(discountBean.getNot_usable_reason())) {
      mTvRange.setText(getResources().getString(R.string.unusable_reason)+discountBean.getNot_usable_reason());
      mIvArrow.setVisibility(View.GONE);
      mClickBottomView.setClickable(false);
    }else {
      mTvRange.setText(getResources().getString(R.string.use_tip));
      mIvArrow.setVisibility(View.VISIBLE);
      mClickBottomView.setClickable(true);
    }
  }

  @OnClick(R.id.rl_right_bottom)
  public void onViewClick(View view){
    if(expanded){
      mIvArrow.setImageResource(R.mipmap.ic_down);
      mTvExtraContent.setVisibility(GONE);
      expanded = false;
    }else {
      mIvArrow.setImageResource(R.mipmap.ic_up);
      mTvExtraContent.setVisibility(View.VISIBLE);
      expanded = true;
    }
    // The cast requires the left group's parent to be a ConstraintLayout; its height goes from
    // 98dp collapsed to 103dp expanded.
    ConstraintLayout.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLeftViewGroup.getLayoutParams();
    layoutParams.height = expanded?DensityUtil.dpToPx(getContext(),103):DensityUtil.dpToPx(getContext(),98);
    mLeftViewGroup.setLayoutParams(layoutParams);

    ConstraintLayout.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mTvExtraContent.getLayoutParams();
    // The description's top margin follows the same state: 96dp collapsed and 99dp expanded.
    layoutParams1.topMargin = expanded?DensityUtil.dpToPx(getContext(),99):DensityUtil.dpToPx(getContext(),96);
    mTvExtraContent.setLayoutParams(layoutParams1);
  }

  public void setAcquireClick(OnClickListener clickGet) {
    mTvClickGet.setOnClickListener(clickGet);
  }

  /**
   * Swaps the acquire button for the acquired icon; nothing in this class reverses it.
   */
  public void updateAcquireUI() {
    mTvClickGet.setVisibility(GONE);
    mIvHasGet.setVisibility(VISIBLE);
  }

  public DiscountHasGetView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    bindViews();
  }

  public DiscountHasGetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bindViews();
  }
}
