/*
 * Binds the fragment's five annotated view fields from its inflated layout, and clears them on
 * unbind. The constructor looks up each view by id and casts it to the field's type; unbind may
 * run only once.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class SeriesLiveFragment_ViewBinding implements Unbinder {
  private SeriesLiveFragment target;

  @UiThread
  public SeriesLiveFragment_ViewBinding(SeriesLiveFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to be present with the given type, and the quoted field name goes
    // into the error message if it is not.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
    target.mFilterTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'mFilterTypeTv'", TextView.class);
    target.mFilterSubjectTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_subject, "field 'mFilterSubjectTv'", TextView.class);
    target.rcv_content_living_series = Utils.findRequiredViewAsType(source, R.id.rcv_content_living_series, "field 'rcv_content_living_series'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesLiveFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the fragment with no references to the unbound views.
    target.mFilterLl = null;
    target.mFilterTypeTv = null;
    target.mFilterSubjectTv = null;
    target.rcv_content_living_series = null;
    target.smart_refresh = null;
  }
}
