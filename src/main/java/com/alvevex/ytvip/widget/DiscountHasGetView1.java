/*
 * Shows a coupon card much like DiscountHasGetView, but with its own layout, two more coupon kinds
 * and a simpler expand behaviour. initData fills it from a DiscountBean. Mold 1 and 4 render an
 * amount and 2 renders a discount. Mold 3 and 5 show an amount together with a labelled tip view.
 * An unusable reason disables the expand area. Clicking that area only flips the arrow icon and
 * the description's visibility and resizes nothing. setAcquireClick attaches the acquire handler,
 * and updateAcquireUI hides both the acquire button and the acquired icon.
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
import com.alvevex.ytvip.utils.MyUtils;

public class DiscountHasGetView1 extends LinearLayout {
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
 /**
  * Carries the label for kinds 3 and 5. It is hidden at the start of every initData call so a card
  * filled again does not keep an earlier label.
  */
 @BindView(R.id.tv_deposit_tip)TextView tv_deposit_tip;

  private DiscountBean discountBean;

  private boolean expanded = false;
  public DiscountHasGetView1(Context context) {
    super(context);
    bindViews();
  }

  private void bindViews() {
    ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_has_get_discount_layout1, this));
  }

  private void updatePriceLayout(boolean normal){
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mYViewGroup.getLayoutParams();
    // Only the font size changes: 32sp for prices of four characters or fewer and 21sp otherwise.
    // The currency group's params are set back as read.
    if(normal){
      //普通情况
      mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,32);
    }else {
      //位数过多情况
      mTvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
    }
    mYViewGroup.setLayoutParams(layoutParams);
  }
  public void initData(DiscountBean discountBean) {
    this.discountBean = discountBean;
    tv_deposit_tip.setVisibility(GONE);
    // Kinds 1 and 4 show a cash amount, 2 a discount, and 3 and 5 an amount plus their label; any
    // other value leaves the price views as before.
    if(1 == discountBean.getMold()||4 == discountBean.getMold()){
      //显示金额
      mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount()+""));
      mTvDiscount.setVisibility(View.GONE);
      mTvY.setVisibility(View.VISIBLE);
      updatePriceLayout(mTvCurPrice.getText().length() <= 4);
    }else if(2 == discountBean.getMold()){
      //显示折扣
      mTvCurPrice.setText(discountBean.getDiscount() == 0?"0":(discountBean.getDiscount()/10.0)+"");
      mTvDiscount.setVisibility(View.VISIBLE);
      mTvY.setVisibility(View.GONE);
      updatePriceLayout(true);
    }else if (3 == discountBean.getMold()){
      //定金券
      tv_deposit_tip.setVisibility(VISIBLE);
      tv_deposit_tip.setText("定金券");
      mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount()+""));
      mTvDiscount.setVisibility(View.GONE);
      mTvY.setVisibility(View.VISIBLE);
      // Same length rule as kinds 1 and 4: a displayed "12.5" keeps 32sp, while "1000.00" drops to
      // 21sp.
      updatePriceLayout(mTvCurPrice.getText().length() <= 4);
    }else if (5 == discountBean.getMold()){
      //补贴券
      tv_deposit_tip.setVisibility(VISIBLE);
      tv_deposit_tip.setText("补贴券");
      mTvCurPrice.setText(MyUtils.parseCash(discountBean.getAmount()+""));
      mTvDiscount.setVisibility(View.GONE);
      mTvY.setVisibility(View.VISIBLE);
      updatePriceLayout(mTvCurPrice.getText().length() <= 4);
    }
    //加粗
    mTvCurPrice.getPaint().setFakeBoldText(true);
    mTvLeftTipView.setText(discountBean.getMini_amount_display());
    mTvTitle.setText(discountBean.getName());
    mTvSubTitle.setText(discountBean.getUsage_time_display());
    mTvExtraContent.setText(discountBean.getDescription());
    // A null or empty reason means usable. Otherwise the arrow hides and the bottom area stops
    // accepting taps, though its click listener stays bound.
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
    // expanded starts false and initData never resets it, so the first click always makes the
    // description visible, whatever its layout default.
    if(expanded){
      mIvArrow.setImageResource(R.mipmap.icon_coupon_down);
      mTvExtraContent.setVisibility(GONE);
      expanded = false;
    }else {
      mIvArrow.setImageResource(R.mipmap.icon_coupon_up);
      mTvExtraContent.setVisibility(View.VISIBLE);
      expanded = true;
    }
  }

  public void setAcquireClick(OnClickListener clickGet) {
    mTvClickGet.setOnClickListener(clickGet);
  }

  public void updateAcquireUI() {
    mTvClickGet.setVisibility(GONE);
    mIvHasGet.setVisibility(GONE);
  }

  public DiscountHasGetView1(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    bindViews();
  }

  public DiscountHasGetView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bindViews();
  }
}
