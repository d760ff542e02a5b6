/*
 * Binds HasSendFragment's expandable list and its no-result view from the inflated layout, failing
 * with IllegalStateException if either id is absent. unbind clears both fields and throws if
 * called a second time.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class HasSendFragment_ViewBinding implements Unbinder {
  private HasSendFragment target;

  @UiThread
  public HasSendFragment_ViewBinding(HasSendFragment target, View source) {
    this.target = target;

    target.mExpandList = Utils.findRequiredViewAsType(source, R.id.expand_list1, "field 'mExpandList'", ExpandableListView.class);
    // Looked up as a plain View, so any view type with this id is accepted.
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result, "field 'mNoResultView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HasSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandList = null;
    target.mNoResultView = null;
  }
}
