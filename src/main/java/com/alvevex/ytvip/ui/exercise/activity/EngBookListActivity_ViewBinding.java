/*
 * Binds the title bar, list and refresh layout of the English book list screen into
 * EngBookListActivity's fields, and clears them again in unbind. No click listeners are set here.
 * A missing or wrongly typed id throws during construction, and calling unbind a second time
 * throws instead of doing nothing.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class EngBookListActivity_ViewBinding implements Unbinder {
  private EngBookListActivity target;

  @UiThread
  public EngBookListActivity_ViewBinding(EngBookListActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngBookListActivity_ViewBinding(EngBookListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mRcvContent = null;
    target.mSmartRefresh = null;
  }
}
