package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;

public abstract class ActQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmRating;

  @NonNull
  public final NetworkErrorView networkView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvAddFaq;

  @NonNull
  public final TextView tvRating;

  protected ActQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmRating, NetworkErrorView networkView, RecyclerView rcvContent,
      TextView tvAddFaq, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmRating = fmRating;
    this.networkView = networkView;
    this.rcvContent = rcvContent;
    this.tvAddFaq = tvAddFaq;
    this.tvRating = tvRating;
  }

  @NonNull
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQuestionDetailBinding>inflateInternal(inflater, R.layout.act_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActQuestionDetailBinding>inflateInternal(inflater, R.layout.act_question_detail, null, false, component);
  }

  public static ActQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQuestionDetailBinding)bind(component, view, R.layout.act_question_detail);
  }
}
