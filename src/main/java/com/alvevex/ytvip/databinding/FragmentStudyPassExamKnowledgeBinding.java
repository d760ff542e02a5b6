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

public abstract class FragmentStudyPassExamKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSubjects;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragmentStudyPassExamKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabSubjects, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSubjects = tabSubjects;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_knowledge, null, false, component);
  }

  public static FragmentStudyPassExamKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamKnowledgeBinding)bind(component, view, R.layout.fragment_study_pass_exam_knowledge);
  }
}
