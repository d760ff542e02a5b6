/*
 * Generated ButterKnife binding that connects the popup's iv_dialog_close view to onViewClicked
 * through a DebouncingOnClickListener, which ignores repeat taps that come too close together.
 * unbind undoes this.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomNoteListPopup_ViewBinding implements Unbinder {
  private BottomNoteListPopup target;

  private View dialogCloseView;

  @UiThread
  public BottomNoteListPopup_ViewBinding(BottomNoteListPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    dialogCloseView = view;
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
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
