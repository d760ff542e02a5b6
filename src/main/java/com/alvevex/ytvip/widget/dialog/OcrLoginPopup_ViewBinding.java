/*
 * Fills the OCR login popup's two text fields from its layout and routes taps on the close icon
 * and the left and right buttons to viewClick. Unbind reverses both steps and may be called only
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

public class OcrLoginPopup_ViewBinding implements Unbinder {
  private OcrLoginPopup target;

  private View viewIvClose;

  private View viewTvLeft;

  private View viewTvRight;

  @UiThread
  public OcrLoginPopup_ViewBinding(final OcrLoginPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch shows up at bind time instead of as a later null.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTip'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    viewIvClose = view;
    // Each listener debounces, so rapid repeat taps do not all reach viewClick. The three views
    // share one handler, which tells them apart by view id.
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
    // Copies target into a local before clearing the field, so the popup's view fields can still
    // be nulled below.
    OcrLoginPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mTvContent = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
