/*
 * Binds a HandoutsActivity's six view fields from its layout and routes clicks on the download
 * text to the activity's onViewClicked. The download view is also kept in its own field so that
 * unbind can detach the click listener after nulling the activity fields. Unbind throws if it is
 * called a second time.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class HandoutsActivity_ViewBinding<T extends HandoutsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mTvDownload because unbind nulls that field first but still needs the
   * view to remove its listener.
   */
  private View tvDownloadView;

  @UiThread
  public HandoutsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NormalTitleBar.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mCbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    // Looked up as a plain View first, so the same reference can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onViewClicked'");
    target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    tvDownloadView = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards the call to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tv_download_info, "field 'mTvDownloadInfo'", TextView.class);
    target.mItemBottom = Utils.findRequiredViewAsType(source, R.id.item_bottom, "field 'mItemBottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRcvContent = null;
    target.mCbCheckAll = null;
    target.mTvDownload = null;
    target.mTvDownloadInfo = null;
    target.mItemBottom = null;

    // Removing the listener releases the anonymous class that captures target, so the view no
    // longer reaches the activity.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;

    this.target = null;
  }
}
