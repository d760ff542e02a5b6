/*
 * Connects ShareEngSentencePopup's two annotated fields and its cancel handler to views in the
 * popup layout. Each view is required, so a missing id fails binding. The cancel button uses a
 * debouncing listener that drops rapid repeat taps, and unbind clears the fields and the listener
 * exactly once.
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

public class ShareEngSentencePopup_ViewBinding implements Unbinder {
  private ShareEngSentencePopup target;

  private View view1;

  @UiThread
  public ShareEngSentencePopup_ViewBinding(final ShareEngSentencePopup target, View source) {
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
    ShareEngSentencePopup target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvShareActions = null;
    target.mFmContent = null;

    // Detaching the listener keeps the cancel view from calling into the popup after unbinding.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
