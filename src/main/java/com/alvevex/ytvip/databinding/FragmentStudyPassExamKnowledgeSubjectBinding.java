package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStudyPassExamKnowledgeSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCourses;

  @NonNull
  public final ViewPager2 viewpagerCourses;

  protected FragmentStudyPassExamKnowledgeSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabCourses, ViewPager2 viewpagerCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCourses = tabCourses;
    this.viewpagerCourses = viewpagerCourses;
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeSubjectBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeSubjectBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge_subject, null, false, component);
  }

  public static FragmentStudyPassExamKnowledgeSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamKnowledgeSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamKnowledgeSubjectBinding)bind(component, view, R.layout.fragment_study_pass_exam_knowledge_subject);
  }
}
