/*
 * Binds the ten view fields of QuestionListRcvAdapter.ViewHolder to views found by id under a list
 * item, and clears them in unbind. Nine lookups also check the view's type; the dot is taken as a
 * plain View. Once unbind has nulled the fields and the target, a further unbind call throws.
 */
package com.alvevex.ytvip.ui.course.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class QuestionListRcvAdapter$ViewHolder_ViewBinding<T extends QuestionListRcvAdapter.ViewHolder>
  implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  @UiThread
  public QuestionListRcvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws with the quoted field name, so the item
    // layout's ids must match these lookups.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // Only the dot uses the untyped lookup, since its field is declared as View.
    target.mViewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'mViewDot'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvImages = Utils.findRequiredViewAsType(source, R.id.rcv_images, "field 'mRcvImages'", RecyclerView.class);
    target.mTvQuestionCloselyCount = Utils.findRequiredViewAsType(source, R.id.tv_question_closely_count, "field 'mTvQuestionCloselyCount'", TextView.class);
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mLinVideoInfo = Utils.findRequiredViewAsType(source, R.id.lin_video_info, "field 'mLinVideoInfo'", LinearLayout.class);
    target.mTvVideoNode = Utils.findRequiredViewAsType(source, R.id.tv_video_node, "field 'mTvVideoNode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mViewDot = null;
    target.mTvTitle = null;
    target.mRcvImages = null;
    target.mTvQuestionCloselyCount = null;
    target.mTvReplyCount = null;
    target.mTvVideoTitle = null;
    target.mLinVideoInfo = null;
    target.mTvVideoNode = null;

    this.target = null;
  }
}
