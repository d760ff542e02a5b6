/*
 * Connects a CourseCouponPopup to its inflated layout by looking up eight views by id and storing
 * them in the popup's fields, failing on any missing id. The auto-get text and the close icon get
 * debouncing click listeners that forward to onViewClicked, which tells them apart by id. unbind
 * clears the fields, detaches both listeners and drops the target; calling it twice throws.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseCouponPopup_ViewBinding implements Unbinder {
  private CourseCouponPopup target;

  /**
   * Views that carry listeners are kept here so unbind can detach them. The close icon has no
   * field in the popup, so closeView is its only reference.
   */
  private View autoGetView;

  private View closeView;

  @UiThread
  public CourseCouponPopup_ViewBinding(CourseCouponPopup target, View source) {
    this.target = target;

    View view;
    target.mPopupAnimRoot = Utils.findRequiredViewAsType(source, R.id.popup_anim_root, "field 'mPopupAnimRoot'", LinearLayout.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    // tv_auto_get is both a field and a click source, so it is looked up once, cast, and then
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_auto_get, "field 'mTvAutoGet' and method 'onViewClicked'");
    target.mTvAutoGet = Utils.castView(view, R.id.tv_auto_get, "field 'mTvAutoGet'", TextView.class);
    autoGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGetRootView = Utils.findRequiredViewAsType(source, R.id.ll_can_get, "field 'mGetRootView'", LinearLayout.class);
    target.mHasGetRootView = Utils.findRequiredViewAsType(source, R.id.ll_has_get, "field 'mHasGetRootView'", LinearLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mContentView'", RelativeLayout.class);
    // Looked up as plain View, because the popup only toggles visibility on these two views.
    target.mNoResultView = Utils.findRequiredView(source, R.id.tv_no_discount, "field 'mNoResultView'");
    target.mHasGetView = Utils.findRequiredView(source, R.id.rl_has_get, "field 'mHasGetView'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCouponPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupAnimRoot = null;
    target.mClickToDismiss = null;
    target.mTvAutoGet = null;
    target.mGetRootView = null;
    target.mHasGetRootView = null;
    target.mContentView = null;
    target.mNoResultView = null;
    target.mHasGetView = null;

    // Listeners are detached after the fields are cleared; the saved references here still point
    // at the views.
    autoGetView.setOnClickListener(null);
    autoGetView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
