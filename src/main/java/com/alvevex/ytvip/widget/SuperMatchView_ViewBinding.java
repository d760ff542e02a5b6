/*
 * Connects SuperMatchView to its layout. The constructor finds four required child views in
 * source, stores them in the target's fields, and sends taps on the expand row to onViewClicked
 * through a debouncing listener. unbind clears those fields and the click listener, and calling it
 * a second time throws IllegalStateException.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SuperMatchView_ViewBinding implements Unbinder {
  private SuperMatchView target;

  private View expandRootView;

  @UiThread
  public SuperMatchView_ViewBinding(SuperMatchView target) {
    // The view itself is the place where its children are searched for.
    this(target, target);
  }

  @UiThread
  public SuperMatchView_ViewBinding(final SuperMatchView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'mExpandRootView' and method 'onViewClicked'");
    target.mExpandRootView = view;
    // Kept so that unbind can remove the listener after the target's field is cleared.
    expandRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperMatchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandRootView = null;
    target.mTvExpand = null;
    target.mRecyclerView = null;
    target.mTvTip = null;

    expandRootView.setOnClickListener(null);
    expandRootView = null;
  }
}
