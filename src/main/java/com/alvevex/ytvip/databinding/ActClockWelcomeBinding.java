package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActClockWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstNumber;

  @NonNull
  public final ShapeableImageView icHead;

  @NonNull
  public final ImageView ivBlueView;

  @NonNull
  public final ImageView ivCurrentDay;

  @NonNull
  public final ImageView ivCurrentDay2;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivWhiteView;

  @NonNull
  public final ImageView secondNumber;

  @NonNull
  public final TextView tvDoTask;

  @Bindable
  protected Integer mCurrentDays;

  @Bindable
  protected Integer mTotalDay;

  protected ActClockWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstNumber, ShapeableImageView icHead, ImageView ivBlueView,
      ImageView ivCurrentDay, ImageView ivCurrentDay2, ImageView ivDay, ImageView ivLeftLine,
      ImageView ivWhiteView, ImageView secondNumber, TextView tvDoTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNumber = firstNumber;
    this.icHead = icHead;
    this.ivBlueView = ivBlueView;
    this.ivCurrentDay = ivCurrentDay;
    this.ivCurrentDay2 = ivCurrentDay2;
    this.ivDay = ivDay;
    this.ivLeftLine = ivLeftLine;
    this.ivWhiteView = ivWhiteView;
    this.secondNumber = secondNumber;
    this.tvDoTask = tvDoTask;
  }

  public abstract void setCurrentDays(@Nullable Integer currentDays);

  @Nullable
  public Integer getCurrentDays() {
    return mCurrentDays;
  }

  public abstract void setTotalDay(@Nullable Integer totalDay);

  @Nullable
  public Integer getTotalDay() {
    return mTotalDay;
  }

  @NonNull
  public static ActClockWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClockWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClockWelcomeBinding>inflateInternal(inflater, R.layout.act_clock_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActClockWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClockWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActClockWelcomeBinding>inflateInternal(inflater, R.layout.act_clock_welcome, null, false, component);
  }

  public static ActClockWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActClockWelcomeBinding)bind(component, view, R.layout.act_clock_welcome);
  }
}
