/*
 * Fills `OutlineFragment`'s recycler view field and its `StickView` field from the inflated root
 * when this binding is constructed. `findRequiredViewAsType` throws if a view is missing or has
 * the wrong type. `unbind` clears both fields, and a repeated call throws `IllegalStateException`.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.StickView;

public class OutlineFragment_ViewBinding implements Unbinder {
  private OutlineFragment fragment;

  @UiThread
  public OutlineFragment_ViewBinding(OutlineFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.outline_rec, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mStickView = Utils.findRequiredViewAsType(source, R.id.stick_view, "field 'mStickView'", StickView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutlineFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
    target.mStickView = null;
  }
}
