package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ItemQuestionSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final LinearLayout llAnswerTextWrapper;

  @NonNull
  public final RecyclerView rcvAnswerImages;

  @NonNull
  public final RoundFrameLayout rfmWrapper;

  @NonNull
  public final RoundLinearLayout rllAnswerTextArea;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvAnswerTextButton;

  @NonNull
  public final TextView tvAnswerTextEdit;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvTitleTag;

  protected ItemQuestionSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTagReturn, LinearLayout llAnswerTextWrapper, RecyclerView rcvAnswerImages,
      RoundFrameLayout rfmWrapper, RoundLinearLayout rllAnswerTextArea, TextView tvAnswerText,
      TextView tvAnswerTextButton, TextView tvAnswerTextEdit, TextView tvQuestionTitle,
      TextView tvReturnReason, TextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagReturn = ivTagReturn;
    this.llAnswerTextWrapper = llAnswerTextWrapper;
    this.rcvAnswerImages = rcvAnswerImages;
    this.rfmWrapper = rfmWrapper;
    this.rllAnswerTextArea = rllAnswerTextArea;
    this.tvAnswerText = tvAnswerText;
    this.tvAnswerTextButton = tvAnswerTextButton;
    this.tvAnswerTextEdit = tvAnswerTextEdit;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReturnReason = tvReturnReason;
    this.tvTitleTag = tvTitleTag;
  }

  @NonNull
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSubBinding>inflateInternal(inflater, R.layout.item_question_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSubBinding>inflateInternal(inflater, R.layout.item_question_sub, null, false, component);
  }

  public static ItemQuestionSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionSubBinding)bind(component, view, R.layout.item_question_sub);
  }
}
