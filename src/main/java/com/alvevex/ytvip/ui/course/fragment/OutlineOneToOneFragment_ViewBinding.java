package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

/**
 * Binds `OutlineOneToOneFragment`'s single recycler view from the inflated root with
 * `R.id.recyclerView`, and `findRequiredViewAsType` fails if that view is missing. `unbind` nulls
 * the field, and a second call throws.
 */
public class OutlineOneToOneFragment_ViewBinding implements Unbinder {
  private OutlineOneToOneFragment fragment;

  @UiThread
  public OutlineOneToOneFragment_ViewBinding(OutlineOneToOneFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutlineOneToOneFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
  }
}
