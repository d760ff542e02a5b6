/*
 * Connects `OpenCourseFragment`'s list and refresh-layout fields to views looked up in the
 * inflated root when this binding is constructed. `findRequiredViewAsType` throws if an id is
 * missing or has the wrong type. `unbind` nulls both fields, and calling it a second time throws.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class OpenCourseFragment_ViewBinding implements Unbinder {
  private OpenCourseFragment fragment;

  @UiThread
  public OpenCourseFragment_ViewBinding(OpenCourseFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    fragment.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCourseFragment target = this.fragment;
    // A second `unbind` fails here, because the first call cleared `fragment`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRcvContent = null;
    target.mSmartRefresh = null;
  }
}
