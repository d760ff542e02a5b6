/*
 * Attaches the fragment's expandable list and bottom container fields to views found by id in the
 * inflated layout, and clears them again on unbind. Each lookup fails at once if its view is
 * missing or of the wrong type.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ListViewForScrollView;

public class NoSendFragment_ViewBinding<T extends NoSendFragment> implements Unbinder {
  protected T mTarget;

  @UiThread
  public NoSendFragment_ViewBinding(T target, View source) {
    this.mTarget = target;

    target.mExpandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'mExpandList'", ListViewForScrollView.class);
    target.mBottomViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_not_send, "field 'mBottomViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.mTarget;
    // A second unbind throws, because the first one clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandList = null;
    target.mBottomViewGroup = null;

    this.mTarget = null;
  }
}
