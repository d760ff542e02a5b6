/*
 * Binds a ReceiveCouponPopup's RecyclerView field to R.id.rcv_content and forwards close-icon
 * clicks to target.onViewClicked(), which here takes no view argument. unbind nulls the field,
 * detaches the close listener and clears target, and throws if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ReceiveCouponPopup_ViewBinding<T extends ReceiveCouponPopup> implements Unbinder {
  protected T target;

  private View viewIvClose;

  @UiThread
  public ReceiveCouponPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRcvContent = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
