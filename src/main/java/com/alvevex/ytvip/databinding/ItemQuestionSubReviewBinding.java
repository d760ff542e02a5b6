package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundFrameLayout;

public abstract class ItemQuestionSubReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAnswerImages;

  @NonNull
  public final RoundFrameLayout rfmWrapper;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTeacherComment;

  @NonNull
  public final TextView tvTitleTag;

  protected ItemQuestionSubReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAnswerImages, RoundFrameLayout rfmWrapper, TextView tvMark,
      TextView tvQuestionTitle, TextView tvTeacherComment, TextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAnswerImages = rcvAnswerImages;
    this.rfmWrapper = rfmWrapper;
    this.tvMark = tvMark;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTitleTag = tvTitleTag;
  }

  @NonNull
  public static ItemQuestionSubReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSubReviewBinding>inflateInternal(inflater, R.layout.item_question_sub_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSubReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSubReviewBinding>inflateInternal(inflater, R.layout.item_question_sub_review, null, false, component);
  }

  public static ItemQuestionSubReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSubReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionSubReviewBinding)bind(component, view, R.layout.item_question_sub_review);
  }
}
