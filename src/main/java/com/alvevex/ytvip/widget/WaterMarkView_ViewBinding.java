/*
 * Binds WaterMarkView's mRootView to the con_root view found under a source view, and clears that
 * field on unbind. A second unbind throws, because the first one nulls the target.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class WaterMarkView_ViewBinding implements Unbinder {
  private WaterMarkView target;

  @UiThread
  public WaterMarkView_ViewBinding(WaterMarkView target) {
    // Searches the target view itself for con_root.
    this(target, target);
  }

  @UiThread
  public WaterMarkView_ViewBinding(WaterMarkView target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.con_root, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterMarkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
