/*
 * This class attaches the header image and message fields to GuideWechatPopup and routes taps on
 * the action and close views to its onClick. Both listeners are debounced. The two clickable views
 * are kept so that unbind can remove their listeners as well as clear the fields.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;

public class GuideWechatPopup_ViewBinding implements Unbinder {
  private GuideWechatPopup target;

  /**
   * These views are kept only so that unbind can remove the click listeners set below.
   */
  private View actionView;

  private View closeView;

  @UiThread
  public GuideWechatPopup_ViewBinding(final GuideWechatPopup target, View source) {
    this.target = target;

    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", NiceImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    actionView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so one quick double
    // tap cannot launch the app twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideWechatPopup target = this.target;
    // Repeated unbind is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvContent = null;

    // Removing the listeners breaks the link from the views back to the popup that their listeners
    // hold.
    actionView.setOnClickListener(null);
    actionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
