/*
 * Binds MyBookListFragment's list, empty-state view and result text from the layout, then clears
 * them on unbind. Each lookup fails when its id is missing, and the list and the text view must
 * also be of their declared types. A second unbind throws because the target reference is already
 * null.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ListViewForScrollView;

public class MyBookListFragment_ViewBinding implements Unbinder {
  private MyBookListFragment target;

  @UiThread
  public MyBookListFragment_ViewBinding(MyBookListFragment target, View source) {
    this.target = target;

    target.mExpandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'mExpandList'", ListViewForScrollView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result, "field 'mNoResultView'");
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandList = null;
    target.mNoResultView = null;
    target.tv_result = null;
  }
}
