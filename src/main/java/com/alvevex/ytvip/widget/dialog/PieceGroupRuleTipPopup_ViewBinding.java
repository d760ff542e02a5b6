/*
 * Binds a PieceGroupRuleTipPopup's four view fields by id from source, and sends clicks on the
 * close icon and the action text to target.onViewClicked with the clicked view. Neither clickable
 * view is stored on the target, so this object keeps them itself and detaches their listeners in
 * unbind. unbind also nulls the four fields and clears target; a second unbind throws
 * IllegalStateException.
 */
package com.alvevex.ytvip.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PieceGroupRuleTipPopup_ViewBinding<T extends PieceGroupRuleTipPopup> implements Unbinder {
  protected T target;

  private View viewIvClose;

  private View viewTvAction;

  @UiThread
  public PieceGroupRuleTipPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not the named class,
    // so a layout mismatch fails here when binding.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The anonymous listener captures the final target parameter, not this.target, so it would
    // keep calling the popup after unbind nulls the field if the listener were not removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvTitle = null;
    target.mTvContent = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;

    this.target = null;
  }
}
