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

public abstract class FragmentStudyPassExamKnowledgeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected FragmentStudyPassExamKnowledgeCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeCourseBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeCourseBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge_course, null, false, component);
  }

  public static FragmentStudyPassExamKnowledgeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamKnowledgeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamKnowledgeCourseBinding)bind(component, view, R.layout.fragment_study_pass_exam_knowledge_course);
  }
}
