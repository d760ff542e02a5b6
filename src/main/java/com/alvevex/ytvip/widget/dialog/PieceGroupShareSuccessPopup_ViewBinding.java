/*
 * Binds the share-success popup's title, message and submit text views, and forwards taps on the
 * close icon and the left and right buttons to viewClick. Unbind reverses this and may run only
 * once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PieceGroupShareSuccessPopup_ViewBinding implements Unbinder {
  private PieceGroupShareSuccessPopup target;

  private View viewIvClose;

  private View viewTvLeft;

  private View viewTvRight;

  @UiThread
  public PieceGroupShareSuccessPopup_ViewBinding(final PieceGroupShareSuccessPopup target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the source view or has another view
    // class, so all six views must be present for binding to finish.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTip'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    viewIvClose = view;
    // A debouncing listener on each view keeps rapid repeat taps from all reaching viewClick,
    // which decides by view id what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'viewClick'");
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'viewClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy outlives the cleared field, which lets the popup's three text-view fields be
    // nulled afterwards.
    PieceGroupShareSuccessPopup target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mTvContent = null;
    target.mTvSubmit = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
