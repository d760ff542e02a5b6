/*
 * Connects ModifyAddressPopup to its inflated layout. Four views are looked up by id, checked
 * against their expected types and stored in the popup's fields. The close icon and the action
 * text each get a debouncing click listener that calls onViewClicked, and both views are kept so
 * that unbind() can later remove those listeners. unbind() nulls the fields and detaches the
 * listeners, and it throws if it is called after the bindings were already cleared.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifyAddressPopup_ViewBinding implements Unbinder {
  private ModifyAddressPopup target;

  private View viewIvClose;

  private View viewTvAction;

  @UiThread
  public ModifyAddressPopup_ViewBinding(ModifyAddressPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, so a layout mismatch shows up at construction.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not open the editor
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewTvAction = view;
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
    ModifyAddressPopup target = this.target;
    // A null target means a second unbind(), which is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvName = null;
    target.mTvAddress = null;

    // Listeners are removed before the references are dropped, so taps after unbind() no longer
    // reach the popup.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
  }
}
