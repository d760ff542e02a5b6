/*
 * Wires a coupon popup's views for the Butter Knife library. The constructor looks up three
 * clickable views and one RecyclerView in the given source view, stores them in the target's
 * fields, and sends each click to target.click. The three clickable views are also kept in this
 * binder's own fields so that unbind can detach their listeners. The layout must already hold
 * every id when the constructor runs, and unbind can run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class HomeCouponPopop_ViewBinding implements Unbinder {
  private HomeCouponPopop target;

  private View viewCouponClose;

  private View viewGetCoupon;

  private View viewGetMoreCoupon;

  @UiThread
  public HomeCouponPopop_ViewBinding(final HomeCouponPopop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // not in source. Every binding after it therefore depends on the layout that was inflated.
    view = Utils.findRequiredView(source, R.id.iv_coupon_close, "field 'iv_coupon_close' and method 'click'");
    target.iv_coupon_close = Utils.castView(view, R.id.iv_coupon_close, "field 'iv_coupon_close'", ImageView.class);
    viewCouponClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending re-enable has run,
    // so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tv_get_coupon' and method 'click'");
    target.tv_get_coupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    viewGetCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_more_coupon, "field 'tv_get_more_coupon' and method 'click'");
    target.tv_get_more_coupon = Utils.castView(view, R.id.tv_get_more_coupon, "field 'tv_get_more_coupon'", TextView.class);
    viewGetMoreCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The list view gets no listener, so it is stored only on the target and unbind has nothing to
    // detach from it.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.pop_rcv_coupon, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponPopop target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of hitting the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_coupon_close = null;
    target.tv_get_coupon = null;
    target.tv_get_more_coupon = null;
    target.mRcvContent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the popup reachable.
    viewCouponClose.setOnClickListener(null);
    viewCouponClose = null;
    viewGetCoupon.setOnClickListener(null);
    viewGetCoupon = null;
    viewGetMoreCoupon.setOnClickListener(null);
    viewGetMoreCoupon = null;
  }
}
