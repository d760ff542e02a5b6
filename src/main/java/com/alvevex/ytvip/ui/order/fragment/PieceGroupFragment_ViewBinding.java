/*
 * Butter Knife binding for PieceGroupFragment. The constructor looks up the RecyclerView and the
 * SmartRefreshLayout by id in the given view and stores them in the fragment's fields, failing if
 * either is missing or of another type. unbind clears both fields and drops the target.
 */
package com.alvevex.ytvip.ui.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class PieceGroupFragment_ViewBinding implements Unbinder {
  private PieceGroupFragment target;

  @UiThread
  public PieceGroupFragment_ViewBinding(PieceGroupFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieceGroupFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSmartRefresh = null;
  }
}
