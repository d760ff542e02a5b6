/*
 * Binds QuestionDetailActivity's four view fields and sends clicks on both the follow-up text and
 * the rating frame to the same onViewClicked(View), which tells them apart by id. The two
 * clickable views are also kept in private fields so that unbind can strip their listeners after
 * the activity fields have been nulled.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class QuestionDetailActivity_ViewBinding<T extends QuestionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These separate references survive the nulling of target.mTvAddFaq and target.mFmRating in
   * unbind.
   */
  private View tvAddFaqView;

  private View fmRatingView;

  @UiThread
  public QuestionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_faq, "field 'mTvAddFaq' and method 'onViewClicked'");
    target.mTvAddFaq = Utils.castView(view, R.id.tv_add_faq, "field 'mTvAddFaq'", TextView.class);
    tvAddFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mTvRating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_rating, "field 'mFmRating' and method 'onViewClicked'");
    target.mFmRating = Utils.castView(view, R.id.fm_rating, "field 'mFmRating'", FrameLayout.class);
    fmRatingView = view;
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
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvContent = null;
    target.mTvAddFaq = null;
    target.mTvRating = null;
    target.mFmRating = null;

    // Clearing the listeners drops the anonymous listeners that capture target.
    tvAddFaqView.setOnClickListener(null);
    tvAddFaqView = null;
    fmRatingView.setOnClickListener(null);
    fmRatingView = null;

    this.target = null;
  }
}
