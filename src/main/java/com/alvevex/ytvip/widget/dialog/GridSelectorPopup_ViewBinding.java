/*
 * This class attaches the popup's two required views, the grid and the tap-to-dismiss frame, to
 * its fields, and detaches them again. The constructor fills the fields from the inflated content.
 * unbind clears them and can run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class GridSelectorPopup_ViewBinding implements Unbinder {
  private GridSelectorPopup target;

  @UiThread
  public GridSelectorPopup_ViewBinding(GridSelectorPopup target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or the view has a different type,
    // so a mismatch between layout and fields shows up when the popup is built.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSelectorPopup target = this.target;
    // A second unbind fails here instead of running twice, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mClickToDismiss = null;
  }
}
