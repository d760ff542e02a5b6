package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemQuestionSingleReviewBinding extends ViewDataBinding {
  @NonNull
  public final ItemQuestionTitleBinding viewQuestionTitle;

  @NonNull
  public final ItemQuestionSubReviewBinding viewSubQuestionReview;

  protected ItemQuestionSingleReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemQuestionTitleBinding viewQuestionTitle,
      ItemQuestionSubReviewBinding viewSubQuestionReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewQuestionTitle = viewQuestionTitle;
    this.viewSubQuestionReview = viewSubQuestionReview;
  }

  @NonNull
  public static ItemQuestionSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSingleReviewBinding>inflateInternal(inflater, R.layout.item_question_single_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSingleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSingleReviewBinding>inflateInternal(inflater, R.layout.item_question_single_review, null, false, component);
  }

  public static ItemQuestionSingleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSingleReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionSingleReviewBinding)bind(component, view, R.layout.item_question_single_review);
  }
}
