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

public abstract class WidgetSchoolSeniorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeniorTip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llNoSenior;

  @NonNull
  public final LinearLayout llSeniorOption;

  @NonNull
  public final LinearLayout llSeniorWithBg;

  @NonNull
  public final RecyclerView rcvSenior;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSeniorAdd;

  @NonNull
  public final TextView tvSeniorLessTip;

  @NonNull
  public final View tvTagSameMajor;

  @NonNull
  public final View tvTagSameSchoolMajor;

  @NonNull
  public final TextView tvTarget;

  protected WidgetSchoolSeniorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeniorTip, ImageView ivAvatar, LinearLayout llNoSenior,
      LinearLayout llSeniorOption, LinearLayout llSeniorWithBg, RecyclerView rcvSenior,
      TextView tvHelp, TextView tvMajor, TextView tvNickname, TextView tvSchool,
      TextView tvSeniorAdd, TextView tvSeniorLessTip, View tvTagSameMajor,
      View tvTagSameSchoolMajor, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeniorTip = clSeniorTip;
    this.ivAvatar = ivAvatar;
    this.llNoSenior = llNoSenior;
    this.llSeniorOption = llSeniorOption;
    this.llSeniorWithBg = llSeniorWithBg;
    this.rcvSenior = rcvSenior;
    this.tvHelp = tvHelp;
    this.tvMajor = tvMajor;
    this.tvNickname = tvNickname;
    this.tvSchool = tvSchool;
    this.tvSeniorAdd = tvSeniorAdd;
    this.tvSeniorLessTip = tvSeniorLessTip;
    this.tvTagSameMajor = tvTagSameMajor;
    this.tvTagSameSchoolMajor = tvTagSameSchoolMajor;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static WidgetSchoolSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSchoolSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSchoolSeniorBinding>inflateInternal(inflater, R.layout.widget_school_senior, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSchoolSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSchoolSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSchoolSeniorBinding>inflateInternal(inflater, R.layout.widget_school_senior, null, false, component);
  }

  public static WidgetSchoolSeniorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSchoolSeniorBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSchoolSeniorBinding)bind(component, view, R.layout.widget_school_senior);
  }
}
