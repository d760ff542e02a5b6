/*
 * Fills a SocialGroupPopup's six view fields from views found by id under source, and sends clicks
 * on the fm_action frame and the close icon to target.onViewClicked with the clicked view. The
 * frame is both a field and a click source, so a single findRequiredView result is cast for the
 * field and reused for the listener. unbind nulls the fields, removes both listeners and clears
 * target; it may run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SocialGroupPopup_ViewBinding<T extends SocialGroupPopup> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.mFmAction so unbind can still reach the view after that field is
   * nulled.
   */
  private View viewFmAction;

  private View viewIvClose;

  @UiThread
  public SocialGroupPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvGroupCode = Utils.findRequiredViewAsType(source, R.id.tv_group_code, "field 'mTvGroupCode'", TextView.class);
    target.mTvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'mTvActionContent'", TextView.class);
    target.mTvQrTip = Utils.findRequiredViewAsType(source, R.id.tv_qr_tip, "field 'mTvQrTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_action, "field 'mFmAction' and method 'onViewClicked'");
    target.mFmAction = Utils.castView(view, R.id.fm_action, "field 'mFmAction'", FrameLayout.class);
    viewFmAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    target.mTvTitle = null;
    target.mIvQrCode = null;
    target.mTvGroupCode = null;
    target.mTvActionContent = null;
    target.mTvQrTip = null;
    target.mFmAction = null;

    // The fields are cleared before the listeners are removed. This order is harmless because the
    // listeners are reached through this object's own view references, not through target.
    viewFmAction.setOnClickListener(null);
    viewFmAction = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
