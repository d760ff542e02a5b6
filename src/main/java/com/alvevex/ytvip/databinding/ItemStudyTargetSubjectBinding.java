package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemStudyTargetSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSubjectTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubjectName;

  protected ItemStudyTargetSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivSubjectTips, TextView tvContent,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSubjectTips = ivSubjectTips;
    this.tvContent = tvContent;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemStudyTargetSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTargetSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTargetSubjectBinding>inflateInternal(inflater, R.layout.item_study_target_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyTargetSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTargetSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTargetSubjectBinding>inflateInternal(inflater, R.layout.item_study_target_subject, null, false, component);
  }

  public static ItemStudyTargetSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyTargetSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyTargetSubjectBinding)bind(component, view, R.layout.item_study_target_subject);
  }
}
