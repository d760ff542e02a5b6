/*
 * Connects a CommonPopup's view fields and click handling to a layout. The constructor looks up
 * each required view under source by id, writes it into the target's fields, and routes clicks on
 * the close icon and the action text to target.onViewClicked. unbind reverses this: it nulls those
 * fields, removes both listeners and drops target, so it can run only once per binding.
 */
package com.alvevex.ytvip.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CommonPopup_ViewBinding<T extends CommonPopup> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed; the same view object is also stored
   * in target.mIvClose.
   */
  private View viewIvClose;

  private View viewTvAction;

  @UiThread
  public CommonPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. findRequiredView throws
    // IllegalStateException, quoting the description string, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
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
    // A second unbind finds target null and throws here, instead of failing later on the
    // already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mIvContent = null;
    target.mTvContent = null;
    target.mTvAction = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;

    this.target = null;
  }
}
