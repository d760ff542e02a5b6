package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class FragmentStudyPassExamTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  protected FragmentStudyPassExamTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
  }

  @NonNull
  public static FragmentStudyPassExamTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamTimelineBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamTimelineBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_timeline, null, false, component);
  }

  public static FragmentStudyPassExamTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamTimelineBinding)bind(component, view, R.layout.fragment_study_pass_exam_timeline);
  }
}
