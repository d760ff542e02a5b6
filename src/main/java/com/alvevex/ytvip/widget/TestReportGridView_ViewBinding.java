/*
 * Connects TestReportGridView's three annotated fields to views found by id, and disconnects them
 * again in unbind. The one-argument constructor searches inside the target view itself. Each
 * lookup requires the view to exist and to be of the named type.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class TestReportGridView_ViewBinding implements Unbinder {
  private TestReportGridView target;

  @UiThread
  public TestReportGridView_ViewBinding(TestReportGridView target) {
    this(target, target);
  }

  @UiThread
  public TestReportGridView_ViewBinding(TestReportGridView target, View source) {
    this.target = target;

    target.mCustomGridView = Utils.findRequiredViewAsType(source, R.id.custom_grid, "field 'mCustomGridView'", GridViewForScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportGridView target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the widget's references to the bound views.
    target.mCustomGridView = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
  }
}
