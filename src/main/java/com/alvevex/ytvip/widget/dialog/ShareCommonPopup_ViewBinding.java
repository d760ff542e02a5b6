/*
 * Wires ShareCommonPopup's views when ButterKnife.bind is called for it: it fills the recycler
 * field and routes cancel clicks to onViewClicked, and unbind undoes both.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ShareCommonPopup_ViewBinding implements Unbinder {
  private ShareCommonPopup target;

  private View cancelView;

  @UiThread
  public ShareCommonPopup_ViewBinding(final ShareCommonPopup target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted text names the field or
    // method in the message.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap cannot dismiss twice.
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
    ShareCommonPopup target = this.target;
    // A second unbind fails fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
