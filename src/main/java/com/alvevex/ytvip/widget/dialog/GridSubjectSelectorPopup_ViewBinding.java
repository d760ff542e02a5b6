/*
 * This class attaches the subject selector's list view and tap-to-dismiss frame to the popup's
 * fields and clears them on unbind. Lookups fail at once if the layout lacks one of the ids.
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

public class GridSubjectSelectorPopup_ViewBinding implements Unbinder {
  private GridSubjectSelectorPopup target;

  @UiThread
  public GridSubjectSelectorPopup_ViewBinding(GridSubjectSelectorPopup target, View source) {
    this.target = target;

    // This throws if R.id.rcv_content is missing or is not a RecyclerView, so the popup cannot be
    // built with a half-bound layout.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSubjectSelectorPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind reaches the exception above instead of writing
    // to the popup again.
    this.target = null;

    target.mRcvContent = null;
    target.mClickToDismiss = null;
  }
}
