/*
 * Points the tip view's root container field at the LinearLayout with that id, failing if it is
 * missing or of another type. Unbind clears the field, and a second unbind throws.
 */
package com.alvevex.ytvip.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseCouponTipView_ViewBinding<T extends CourseCouponTipView> implements Unbinder {
  protected T mTarget;

  @UiThread
  public CourseCouponTipView_ViewBinding(T target, View source) {
    this.mTarget = target;

    target.mDiscountRootView = Utils.findRequiredViewAsType(source, R.id.ll_discount_root, "field 'mDiscountRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDiscountRootView = null;

    this.mTarget = null;
  }
}
