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

import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreePracticeWordPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalkmanStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWalkman;

  @NonNull
  public final TextView rtvAction;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionRate;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvWalkmanStatus;

  protected ItemOutlineThreePracticeWordPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWalkmanStatus, LinearLayout llContent,
      LinearLayout llWalkman, TextView rtvAction, TextView tvIcon, TextView tvName,
      TextView tvQuestionNum, TextView tvQuestionRate, TextView tvTest, TextView tvWalkmanStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWalkmanStatus = ivWalkmanStatus;
    this.llContent = llContent;
    this.llWalkman = llWalkman;
    this.rtvAction = rtvAction;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionRate = tvQuestionRate;
    this.tvTest = tvTest;
    this.tvWalkmanStatus = tvWalkmanStatus;
  }

  @NonNull
  public static ItemOutlineThreePracticeWordPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreePracticeWordPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreePracticeWordPackageBinding>inflateInternal(inflater, R.layout.item_outline_three_practice_word_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineThreePracticeWordPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreePracticeWordPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreePracticeWordPackageBinding>inflateInternal(inflater, R.layout.item_outline_three_practice_word_package, null, false, component);
  }

  public static ItemOutlineThreePracticeWordPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreePracticeWordPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineThreePracticeWordPackageBinding)bind(component, view, R.layout.item_outline_three_practice_word_package);
  }
}
