package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityPayForMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivPayMeCode;

  @NonNull
  public final ImageView ivPayMeHeader;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTag;

  protected ActivityPayForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivCourseCover, ImageView ivPayMeCode,
      ImageView ivPayMeHeader, LinearLayout llPayWay, NormalTitleBar nlTitle,
      RecyclerView rcvContent, TextView tvCourseTitle, TextView tvEndTime, TextView tvMoney,
      TextView tvNickName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCourseCover = ivCourseCover;
    this.ivPayMeCode = ivPayMeCode;
    this.ivPayMeHeader = ivPayMeHeader;
    this.llPayWay = llPayWay;
    this.nlTitle = nlTitle;
    this.rcvContent = rcvContent;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayForMeBinding>inflateInternal(inflater, R.layout.activity_pay_for_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayForMeBinding>inflateInternal(inflater, R.layout.activity_pay_for_me, null, false, component);
  }

  public static ActivityPayForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayForMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayForMeBinding)bind(component, view, R.layout.activity_pay_for_me);
  }
}
