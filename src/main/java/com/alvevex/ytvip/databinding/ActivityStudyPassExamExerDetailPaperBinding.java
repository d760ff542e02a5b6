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

public abstract class ActivityStudyPassExamExerDetailPaperBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityStudyPassExamExerDetailPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudyPassExamExerDetailPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPassExamExerDetailPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPassExamExerDetailPaperBinding>inflateInternal(inflater, R.layout.activity_study_pass_exam_exer_detail_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPassExamExerDetailPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPassExamExerDetailPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPassExamExerDetailPaperBinding>inflateInternal(inflater, R.layout.activity_study_pass_exam_exer_detail_paper, null, false, component);
  }

  public static ActivityStudyPassExamExerDetailPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPassExamExerDetailPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyPassExamExerDetailPaperBinding)bind(component, view, R.layout.activity_study_pass_exam_exer_detail_paper);
  }
}
