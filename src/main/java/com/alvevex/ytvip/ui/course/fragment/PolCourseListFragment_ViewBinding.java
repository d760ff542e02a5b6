package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

/**
 * Looks up `PolCourseListFragment`'s recycler view by `R.id.rcv_content` when the binding is
 * built, and throws if the view is missing or has the wrong type. `unbind` clears the field and
 * the stored fragment, so a repeated call throws.
 */
public class PolCourseListFragment_ViewBinding implements Unbinder {
  private PolCourseListFragment fragment;

  @UiThread
  public PolCourseListFragment_ViewBinding(PolCourseListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolCourseListFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRcvContent = null;
  }
}
