/*
 * Binds the five child views of one QuestionListImagesRcvAdapter row to its ViewHolder fields, and
 * later releases them. The constructor looks up each view by id under the row root. unbind then
 * clears the target and every field, and it may run only once.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;

public class QuestionListImagesRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionListImagesRcvAdapter.ViewHolder target;

  @UiThread
  public QuestionListImagesRcvAdapter$ViewHolder_ViewBinding(
      QuestionListImagesRcvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view
    // has another type, so the layout must contain all five ids.
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", NiceImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mFmAdd = Utils.findRequiredViewAsType(source, R.id.fm_add, "field 'mFmAdd'", FrameLayout.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIv'", ImageView.class);
    target.mTvSampleTag = Utils.findRequiredViewAsType(source, R.id.tv_sample_tag, "field 'mTvSampleTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListImagesRcvAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing fields
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvContent = null;
    target.mIvDelete = null;
    target.mFmAdd = null;
    target.mPlayIv = null;
    target.mTvSampleTag = null;
  }
}
