package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class ItemOutlineThreePracticeWordPackagePopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundTextView rtvAction;

  @NonNull
  public final RoundTextView rtvRedo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionRate;

  protected ItemOutlineThreePracticeWordPackagePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LinearLayout llContent,
      RoundTextView rtvAction, RoundTextView rtvRedo, TextView tvName, TextView tvQuestionNum,
      TextView tvQuestionRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.llContent = llContent;
    this.rtvAction = rtvAction;
    this.rtvRedo = rtvRedo;
    this.tvName = tvName;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionRate = tvQuestionRate;
  }

  @NonNull
  public static ItemOutlineThreePracticeWordPackagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreePracticeWordPackagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreePracticeWordPackagePopBinding>inflateInternal(inflater, R.layout.item_outline_three_practice_word_package_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineThreePracticeWordPackagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreePracticeWordPackagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreePracticeWordPackagePopBinding>inflateInternal(inflater, R.layout.item_outline_three_practice_word_package_pop, null, false, component);
  }

  public static ItemOutlineThreePracticeWordPackagePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreePracticeWordPackagePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineThreePracticeWordPackagePopBinding)bind(component, view, R.layout.item_outline_three_practice_word_package_pop);
  }
}
