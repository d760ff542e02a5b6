/*
 * Connects the row views of a DownloadDetailRcvAdapter.ViewHolder to the children of its row
 * layout by id, and releases them again. The constructor looks up each view in source and assigns
 * it to the holder field of the same name. unbind nulls the same ten fields, and it can succeed
 * only once per instance.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DownloadDetailRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadDetailRcvAdapter.ViewHolder target;

  @UiThread
  public DownloadDetailRcvAdapter$ViewHolder_ViewBinding(DownloadDetailRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent from the
    // row layout or its view has a different type, so the row layout must keep every id listed
    // here.
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    // The separator is stored as a plain View, so findRequiredView is used and no type check is
    // made.
    target.mRuleLine = Utils.findRequiredView(source, R.id.rule_line, "field 'mRuleLine'");
    target.mLinMain = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'mLinMain'", LinearLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDetailRcvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the holder is released
    // even though this binding object may live on.
    this.target = null;

    target.mTvCreateTime = null;
    target.mCheckBox = null;
    target.mTvTitle = null;
    target.mTvCategory = null;
    target.mTvMemory = null;
    target.mTvProgress = null;
    target.tv_scan = null;
    target.mRuleLine = null;
    target.mLinMain = null;
    target.mTvDelete = null;
  }
}
