/*
 * Connects StudySearchActivity's annotated fields and its click method to views in the activity
 * layout, and disconnects them again. The one-argument constructor searches the window's decor
 * view; the two-argument one searches any given root. Both the delete icon and the cancel text
 * send clicks to onViewClicked, which chooses an action by view id. unbind clears the fields and
 * listeners and may run only once.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StudySearchActivity_ViewBinding implements Unbinder {
  private StudySearchActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View deleteContentView;

  private View cancelView;

  @UiThread
  public StudySearchActivity_ViewBinding(StudySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySearchActivity_ViewBinding(final StudySearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or of the wrong type, so a layout change fails
    // on open instead of leaving a null field.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "field 'mIvDeleteContent' and method 'onViewClicked'");
    target.mIvDeleteContent = Utils.castView(view, R.id.iv_delete_content, "field 'mIvDeleteContent'", ImageView.class);
    deleteContentView = view;
    // DebouncingOnClickListener ignores clicks that come right after another, which stops double
    // taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.view1, "field 'mLineView'");
    // The cancel view has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mIvDeleteContent = null;
    target.mRecyclerView = null;
    target.mTvNoResult = null;
    target.mLineView = null;

    deleteContentView.setOnClickListener(null);
    deleteContentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
