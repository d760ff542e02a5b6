/*
 * Wires the quiz screen's views into fields of a QuizActivity and clears them again. The
 * constructor looks up each view by id under a root view and assigns it, and unbind nulls the same
 * fields, so the two lists must be kept in step when a field is added or removed.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the activity when this runs.
   */
  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; the quoted text
    // names the field in that error.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvContentCounter = Utils.findRequiredViewAsType(source, R.id.tv_content_counter, "field 'mTvContentCounter'", TextView.class);
    target.mRcvImages = Utils.findRequiredViewAsType(source, R.id.rcv_images, "field 'mRcvImages'", RecyclerView.class);
    target.mTvRemainTimesTip = Utils.findRequiredViewAsType(source, R.id.tv_remain_times_tip, "field 'mTvRemainTimesTip'", TextView.class);
    target.mLinRemainTimesTip = Utils.findRequiredViewAsType(source, R.id.lin_remain_times_tip, "field 'mLinRemainTimesTip'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
    target.mSubjectRv = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'mSubjectRv'", RecyclerView.class);
    // Bound as a plain View, so no type check applies.
    target.mSubjectView = Utils.findRequiredView(source, R.id.con_subject, "field 'mSubjectView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvContentCounter = null;
    target.mRcvImages = null;
    target.mTvRemainTimesTip = null;
    target.mLinRemainTimesTip = null;
    target.mTitleTv = null;
    target.mConfirmTv = null;
    target.mSubjectRv = null;
    target.mSubjectView = null;
  }
}
