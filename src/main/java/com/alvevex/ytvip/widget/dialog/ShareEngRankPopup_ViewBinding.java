/*
 * Connects ShareEngRankPopup's annotated fields and its cancel handler to views in the popup
 * layout. The constructor looks up the required views, failing if any is missing, and wires the
 * cancel button through a debouncing listener so quick repeat taps don't call onViewClicked twice.
 * unbind reverses this and may be called once only.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ShareEngRankPopup_ViewBinding implements Unbinder {
  private ShareEngRankPopup target;

  private View view1;

  @UiThread
  public ShareEngRankPopup_ViewBinding(final ShareEngRankPopup target, View source) {
    this.target = target;

    View view;
    target.mRcvShareActions = Utils.findRequiredViewAsType(source, R.id.rcv_share_actions, "field 'mRcvShareActions'", RecyclerView.class);
    target.mFmContent = Utils.findRequiredViewAsType(source, R.id.fm_content, "field 'mFmContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEngRankPopup target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvShareActions = null;
    target.mFmContent = null;

    // Removing the click listener stops a later tap from calling into the popup after the bindings
    // are cleared.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
