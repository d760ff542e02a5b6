/*
 * Binds the fragment's live-list RecyclerView by id when the view is created and clears the field
 * on unbind; findRequiredViewAsType throws if the view is missing or has another type.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class LivingDetailListFragment_ViewBinding implements Unbinder {
  private LivingDetailListFragment target;

  @UiThread
  public LivingDetailListFragment_ViewBinding(LivingDetailListFragment target, View source) {
    this.target = target;

    target.rcv_living_list= Utils.findRequiredViewAsType(source, R.id.rcv_living_list, "field 'rcv_living_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingDetailListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_living_list = null;
  }
}
