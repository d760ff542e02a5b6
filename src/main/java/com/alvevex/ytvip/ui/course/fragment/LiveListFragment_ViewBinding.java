/*
 * Binds the fragment's four annotated view fields to views found by ID in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType and findRequiredView throw an exception
 * naming the field when a view is missing or has another type. The layout must therefore contain
 * all four IDs.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.mRecyclerTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRecyclerTop'", RecyclerView.class);
    target.mRecyclerContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTvNoResult = Utils.findRequiredView(source, R.id.tv_no_result, "field 'mTvNoResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTop = null;
    target.mRecyclerContent = null;
    target.mSmartRefresh = null;
    target.mTvNoResult = null;
  }
}
