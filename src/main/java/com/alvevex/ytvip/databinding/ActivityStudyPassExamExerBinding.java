package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityStudyPassExamExerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final NormalTitleBar titleBar;

  protected ActivityStudyPassExamExerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent, NormalTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPassExamExerBinding>inflateInternal(inflater, R.layout.activity_study_pass_exam_exer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPassExamExerBinding>inflateInternal(inflater, R.layout.activity_study_pass_exam_exer, null, false, component);
  }

  public static ActivityStudyPassExamExerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPassExamExerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyPassExamExerBinding)bind(component, view, R.layout.activity_study_pass_exam_exer);
  }
}
