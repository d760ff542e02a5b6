/*
 * Connects the banner card view holder's fields to the views of its item layout, and later
 * releases them. The constructor looks up each view by id inside the given item view and fails if
 * one is absent or has the wrong type. unbind clears every field and may run only once per
 * binding.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.alvevex.ytvip.R;

public class EngBookDetailActivity$IBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngBookDetailActivity.IBannerAdapter.ViewHolder target;

  @UiThread
  public EngBookDetailActivity$IBannerAdapter$ViewHolder_ViewBinding(
      EngBookDetailActivity.IBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view in the item layout
    // points straight at the field that needs it.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'mTvCounter'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mTvRatingName = Utils.findRequiredViewAsType(source, R.id.tv_rating_name, "field 'mTvRatingName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mViewBlur = Utils.findRequiredViewAsType(source, R.id.view_blur, "field 'mViewBlur'", RealtimeBlurView.class);
    target.mTvLockTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_tip, "field 'mTvLockTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngBookDetailActivity.IBannerAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvCounter = null;
    target.mTvContent = null;
    target.mTvSource = null;
    target.mTvRatingName = null;
    target.mRatingBar = null;
    target.mTvAction = null;
    target.mViewBlur = null;
    target.mTvLockTip = null;
  }
}
