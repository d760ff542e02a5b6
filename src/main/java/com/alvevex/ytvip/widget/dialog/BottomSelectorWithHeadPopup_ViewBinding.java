/*
 * Connects BottomSelectorWithHeadPopup to its content view. The constructor fills the four
 * @BindView fields by id and sends taps on the cancel text to onViewClicked. The popup's
 * ButterKnife.bind call in its constructor is what creates this binding. unbind clears the fields
 * and the listener, and it throws if called again.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.DefaultHeaderWidget;

public class BottomSelectorWithHeadPopup_ViewBinding implements Unbinder {
  private BottomSelectorWithHeadPopup target;

  /**
   * Only the cancel text is kept, so that unbind can detach its listener.
   */
  private View viewTvCancel;

  @UiThread
  public BottomSelectorWithHeadPopup_ViewBinding(final BottomSelectorWithHeadPopup target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view type differs, so the popup's constructor
    // fails before initData runs.
    target.mLinRoot = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'mLinRoot'", LinearLayout.class);
    target.tv_capture = Utils.findRequiredViewAsType(source, R.id.tv_capture, "field 'tv_capture'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.widget_default_header = Utils.findRequiredViewAsType(source, R.id.widget_default_header, "field 'widget_default_header'", DefaultHeaderWidget.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled.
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
    BottomSelectorWithHeadPopup target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinRoot = null;
    target.tv_capture = null;
    target.tv_select = null;
    target.widget_default_header = null;

    // Detaching the listener releases the anonymous class's hold on the popup.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
