/*
 * Binds PoliticsBrushFragment's list and sticky header fields from an inflated layout and clears
 * them again in unbind. No click listeners are bound, so unbind only nulls fields.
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

public class PoliticsBrushFragment_ViewBinding implements Unbinder {
  private PoliticsBrushFragment target;

  @UiThread
  public PoliticsBrushFragment_ViewBinding(PoliticsBrushFragment target, View source) {
    this.target = target;

    // Both lookups are required and throw if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.outline_rec, "field 'mRecyclerView'", RecyclerView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.stick_view, "field 'mStickView'", StickView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticsBrushFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStickView = null;
  }
}
