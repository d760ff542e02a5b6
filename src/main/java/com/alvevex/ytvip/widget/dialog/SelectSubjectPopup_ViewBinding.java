/*
 * Looks up the five views a SelectSubjectPopup declares, by id under source, and stores them in
 * its fields. Clicks on the close icon and the action text, which have no fields, go to
 * target.onViewClicked. unbind clears the fields, detaches both listeners and drops target,
 * throwing IllegalStateException if the binding was already cleared.
 */
package com.alvevex.ytvip.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SelectSubjectPopup_ViewBinding<T extends SelectSubjectPopup> implements Unbinder {
  protected T target;

  private View viewIvClose;

  private View viewTvAction;

  @UiThread
  public SelectSubjectPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw IllegalStateException, so the
    // layout must contain all five ids.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewTvAction = view;
    // Both listeners call the same handler; the popup tells them apart by view id.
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
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;

    this.target = null;
  }
}
