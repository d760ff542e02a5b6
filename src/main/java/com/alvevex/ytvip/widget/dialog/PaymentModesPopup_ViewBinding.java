/*
 * Binds the payment sheet's animated root, dismiss frame and RecyclerView into its fields, and
 * routes the cancel button to onViewClicked. Unbind clears these and throws if it is called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PaymentModesPopup_ViewBinding implements Unbinder {
  private PaymentModesPopup target;

  private View viewTvCancel;

  @UiThread
  public PaymentModesPopup_ViewBinding(final PaymentModesPopup target, View source) {
    this.target = target;

    View view;
    target.mPopupAnimRoot = Utils.findRequiredViewAsType(source, R.id.popup_anim_root, "field 'mPopupAnimRoot'", LinearLayout.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    // All three lookups are required, so the source must contain each id with a matching view
    // class, or binding throws at once.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // Debounced, so rapid repeated taps on cancel do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the popup in a local so its three fields can still be cleared after the binding's
    // reference is dropped.
    PaymentModesPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupAnimRoot = null;
    target.mClickToDismiss = null;
    target.mRecyclerView = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
