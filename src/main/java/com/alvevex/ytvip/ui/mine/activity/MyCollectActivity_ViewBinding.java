/*
 * Binds the activity's three view fields by id from a root view and nulls them on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class MyCollectActivity_ViewBinding
  implements Unbinder
{
  private MyCollectActivity target;
  
  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target)
  {
    // Lookups fail with an exception if a required view id is absent from the root.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source)
  {
    this.target = target;
    target.mRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class));
    target.mSmartRefresh = ((SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class));
    target.mNoResultView = Utils.findRequiredView(source, R.id.tv_no_result, "field 'mNoResultView'");
  }
  
  @CallSuper
  public void unbind()
  {
    MyCollectActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.mNoResultView = null;
  }
}
