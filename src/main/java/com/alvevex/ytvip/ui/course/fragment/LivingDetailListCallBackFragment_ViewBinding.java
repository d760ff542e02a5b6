/*
 * Binds the single list field to the RecyclerView with ID rcv_living_list, throwing if the layout
 * lacks that view or it has another type. The field is set back to null on unbind.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class LivingDetailListCallBackFragment_ViewBinding implements Unbinder {
  private LivingDetailListCallBackFragment target;

  @UiThread
  public LivingDetailListCallBackFragment_ViewBinding(LivingDetailListCallBackFragment target,
      View source) {
    this.target = target;

    target.rcv_living_list = Utils.findRequiredViewAsType(source, R.id.rcv_living_list, "field 'rcv_living_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingDetailListCallBackFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_living_list = null;
  }
}
