/*
 * Binds the nine view fields of a download row's ViewHolder to views looked up by id in the row
 * layout, and clears them again on unbind. The constructor fills every field at once, and unbind
 * nulls the same fields. unbind may run only once per binding.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DownloadingRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadingRcvAdapter.ViewHolder target;

  @UiThread
  public DownloadingRcvAdapter$ViewHolder_ViewBinding(DownloadingRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted field text names the field in that message, so a layout missing any of
    // these ids fails as soon as the row is created.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
    target.mTvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // The rule line is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.mRuleLine = Utils.findRequiredView(source, R.id.rule_line, "field 'mRuleLine'");
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mFmMain = Utils.findRequiredViewAsType(source, R.id.fm_main, "field 'mFmMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingRcvAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mTvTitle = null;
    target.mProgressBar = null;
    target.mIvAction = null;
    target.mTvMemory = null;
    target.mTvStatus = null;
    target.mRuleLine = null;
    target.mTvDelete = null;
    target.mFmMain = null;
  }
}
