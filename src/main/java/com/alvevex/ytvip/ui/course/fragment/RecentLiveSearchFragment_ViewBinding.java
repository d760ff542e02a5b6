/*
 * Looks up RecentLiveSearchFragment's list and refresh layout by id in the inflated view, assigns
 * them to its fields, and nulls both fields in unbind.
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

public class RecentLiveSearchFragment_ViewBinding implements Unbinder {
  private RecentLiveSearchFragment target;

  @UiThread
  public RecentLiveSearchFragment_ViewBinding(RecentLiveSearchFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.rcv_search_recent = Utils.findRequiredViewAsType(source, R.id.rcv_search_recent, "field 'rcv_search_recent'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLiveSearchFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_search_recent = null;
    target.smart_refresh = null;
  }
}
