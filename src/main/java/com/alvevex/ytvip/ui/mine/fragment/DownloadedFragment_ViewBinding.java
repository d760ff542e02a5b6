/*
 * Looks up the four views DownloadedFragment needs from its inflated layout and sends clicks on
 * the delete and try-again buttons to its onViewClicked handler. unbind undoes both steps and can
 * run only once per binding, after which the fragment's view fields are null again.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DownloadedFragment_ViewBinding implements Unbinder {
  private DownloadedFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View viewTvDelete;

  private View viewTvTryAgain;

  @UiThread
  public DownloadedFragment_ViewBinding(final DownloadedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mCbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    target.mConsBottomContentAction = Utils.findRequiredViewAsType(source, R.id.cons_bottom_content_action, "field 'mConsBottomContentAction'", ConstraintLayout.class);
    target.mLinServiceErr = Utils.findRequiredViewAsType(source, R.id.lin_service_err, "field 'mLinServiceErr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewTvDelete = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try_again, "method 'onViewClicked'");
    viewTvTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedFragment target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mCbCheckAll = null;
    target.mConsBottomContentAction = null;
    target.mLinServiceErr = null;

    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvTryAgain.setOnClickListener(null);
    viewTvTryAgain = null;
  }
}
