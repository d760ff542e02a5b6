/*
 * Binds ModifyBitRatePopup's tap-to-dismiss container and its RecyclerView from source into the
 * popup's fields, and throws if either view is missing or of another type. unbind() nulls both
 * fields once and throws if it is called again after the bindings were cleared.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifyBitRatePopup_ViewBinding implements Unbinder {
  private ModifyBitRatePopup target;

  @UiThread
  public ModifyBitRatePopup_ViewBinding(ModifyBitRatePopup target, View source) {
    this.target = target;

    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBitRatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mRecyclerView = null;
  }
}
