/*
 * Binds the activity's tab layout, header container and title bar fields to views found by id, and
 * clears them again on unbind. Each lookup is required and type-checked, so a missing or wrong
 * view fails when binding.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class MyExpressageActivity_ViewBinding implements Unbinder {
  private MyExpressageActivity target;

  @UiThread
  public MyExpressageActivity_ViewBinding(MyExpressageActivity target) {
    // Without a given source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpressageActivity_ViewBinding(MyExpressageActivity target, View source) {
    this.target = target;

    target.mCommTabLayout = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mCommTabLayout'", CommonTabLayout.class);
    target.fl_parent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'fl_parent'", FrameLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpressageActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommTabLayout = null;
    target.fl_parent = null;
    target.mTitleBar = null;
  }
}
