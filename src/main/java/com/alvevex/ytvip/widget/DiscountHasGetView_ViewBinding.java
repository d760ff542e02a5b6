/*
 * Binds a DiscountHasGetView to the child views found under a source view, and unbinds them. Each
 * id is resolved with a required lookup that throws on a missing or mistyped view. The
 * bottom-right area both fills a field and gets a debounced listener that calls onViewClick.
 * unbind clears all of it.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DiscountHasGetView_ViewBinding implements Unbinder {
  private DiscountHasGetView target;

  /**
   * Separate from the target's field because unbind nulls the target's fields before it removes
   * this listener.
   */
  private View viewRightBottom;

  @UiThread
  public DiscountHasGetView_ViewBinding(DiscountHasGetView target) {
    // For callers that pass only the view, which then also serves as the search root.
    this(target, target);
  }

  @UiThread
  public DiscountHasGetView_ViewBinding(final DiscountHasGetView target, View source) {
    this.target = target;

    View view;
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvLeftTipView = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mTvLeftTipView'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
    target.mTvClickGet = Utils.findRequiredViewAsType(source, R.id.tv_click_get, "field 'mTvClickGet'", TextView.class);
    target.mIvHasGet = Utils.findRequiredViewAsType(source, R.id.iv_has_get, "field 'mIvHasGet'", ImageView.class);
    target.mTvExtraContent = Utils.findRequiredViewAsType(source, R.id.tv_extra_content, "field 'mTvExtraContent'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_bottom, "field 'mClickBottomView' and method 'onViewClick'");
    target.mClickBottomView = view;
    viewRightBottom = view;
    // Clicks that arrive before the debounce reset runs on the main thread are dropped, so one tap
    // toggles the expand state once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Looked up without a type check; the view only changes their visibility.
    target.mTvDiscount = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount'");
    target.mTvY = Utils.findRequiredView(source, R.id.tv_rmb, "field 'mTvY'");
    target.mLeftViewGroup = Utils.findRequiredViewAsType(source, R.id.con_left, "field 'mLeftViewGroup'", ConstraintLayout.class);
    target.mYViewGroup = Utils.findRequiredViewAsType(source, R.id.con_Y, "field 'mYViewGroup'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountHasGetView target = this.target;
    // A null target marks an earlier unbind and makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurPrice = null;
    target.mTvLeftTipView = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvRange = null;
    target.mTvClickGet = null;
    target.mIvHasGet = null;
    target.mTvExtraContent = null;
    target.mIvArrow = null;
    target.mClickBottomView = null;
    target.mTvDiscount = null;
    target.mTvY = null;
    target.mLeftViewGroup = null;
    target.mYViewGroup = null;

    // Removing the listener cuts the link from the view back to the target through the anonymous
    // class.
    viewRightBottom.setOnClickListener(null);
    viewRightBottom = null;
  }
}
