/*
 * Connects DownloadingFragment to its layout. Seven views are looked up into the fragment's
 * fields, and the start-all, stop-all and delete buttons all route to onViewClicked, which tells
 * them apart by view id. unbind clears those fields and detaches the three listeners, and it may
 * run only once per binding.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DownloadingFragment_ViewBinding implements Unbinder {
  private DownloadingFragment target;

  /**
   * The three button views are kept only so unbind can remove their listeners.
   */
  private View viewTvAllStart;

  private View viewTvAllStop;

  private View viewTvDelete;

  @UiThread
  public DownloadingFragment_ViewBinding(final DownloadingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the layout or the view has another type.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConsBottomProgressAction = Utils.findRequiredViewAsType(source, R.id.cons_bottom_progress_action, "field 'mConsBottomProgressAction'", ConstraintLayout.class);
    target.mCbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    target.mConsBottomContentAction = Utils.findRequiredViewAsType(source, R.id.cons_bottom_content_action, "field 'mConsBottomContentAction'", ConstraintLayout.class);
    target.mTvMemorySize = Utils.findRequiredViewAsType(source, R.id.tv_memory_size, "field 'mTvMemorySize'", TextView.class);
    target.rcv_note = Utils.findRequiredViewAsType(source, R.id.rcv_note, "field 'rcv_note'", RecyclerView.class);
    target.cl_empty_view = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'cl_empty_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_start, "method 'onViewClicked'");
    viewTvAllStart = view;
    // Debounced so that a rapid double tap, which would otherwise start or stop every task twice,
    // is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_stop, "method 'onViewClicked'");
    viewTvAllStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewTvDelete = view;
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
    DownloadingFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its view hierarchy, and fragment code that reads
    // these fields sees null, which is why emptyShow checks cl_empty_view.
    target.mRcvContent = null;
    target.mConsBottomProgressAction = null;
    target.mCbCheckAll = null;
    target.mConsBottomContentAction = null;
    target.mTvMemorySize = null;
    target.rcv_note = null;
    target.cl_empty_view = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    viewTvAllStart.setOnClickListener(null);
    viewTvAllStart = null;
    viewTvAllStop.setOnClickListener(null);
    viewTvAllStop = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
