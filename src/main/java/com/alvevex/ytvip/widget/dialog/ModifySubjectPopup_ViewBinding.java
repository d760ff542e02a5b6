/*
 * Wires a ModifySubjectPopup's nine bound view fields to views found by id under source. Clicks on
 * four views (confirm, action, tv_i_know and the close icon) go to target.onViewClicked, which
 * picks the branch by view id. unbind clears every field set here, detaches the four listeners and
 * drops target; after that, a repeat call throws.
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

public class ModifySubjectPopup_ViewBinding<T extends ModifySubjectPopup> implements Unbinder {
  protected T target;

  /**
   * Each click-bound view is kept here so unbind can remove its listener. iv_close has no field on
   * the target, so this is the only reference to it.
   */
  private View viewTvConfirm;

  private View viewTvAction;

  private View viewTvIKnow;

  private View viewIvClose;

  @UiThread
  public ModifySubjectPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and type-checks the view; a missing id or a view of
    // another class throws IllegalStateException naming the field.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which filters rapid repeat clicks
    // before handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_i_know, "field 'mTvKnow' and method 'onViewClicked'");
    target.mTvKnow = Utils.castView(view, R.id.tv_i_know, "field 'mTvKnow'", TextView.class);
    viewTvIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon has only a click handler and no field, so no castView is needed.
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
    // Guards against a second unbind, which would otherwise hit the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mRecyclerView = null;
    target.mTvConfirm = null;
    target.mTvAction = null;
    target.mTvKnow = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewTvIKnow.setOnClickListener(null);
    viewTvIKnow = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
