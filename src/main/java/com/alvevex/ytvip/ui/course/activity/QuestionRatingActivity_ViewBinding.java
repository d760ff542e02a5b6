/*
 * Binds QuestionRatingActivity's rating bar and comment text by id into its fields and clears them
 * in unbind. Construction throws if either view is missing or of another type, and unbind throws
 * if it has already run.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ratingbar.QuestionRatingBar;

public class QuestionRatingActivity_ViewBinding<T extends QuestionRatingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionRatingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", QuestionRatingBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRatingBar = null;
    target.mTvContent = null;

    this.target = null;
  }
}
