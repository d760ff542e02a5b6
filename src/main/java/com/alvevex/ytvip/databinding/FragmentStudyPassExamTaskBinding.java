package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStudyPassExamTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ItemEmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout linCalendar;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TabLayout tabSubjects;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvCalendarDetail;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsLock;

  protected FragmentStudyPassExamTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, ItemEmptyLayoutBinding layoutEmpty,
      LinearLayout linCalendar, LinearLayout linContent, TabLayout tabSubjects,
      TextView tvCalendarDate, TextView tvCalendarDetail, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.layoutEmpty = layoutEmpty;
    this.linCalendar = linCalendar;
    this.linContent = linContent;
    this.tabSubjects = tabSubjects;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarDetail = tvCalendarDetail;
    this.viewpager = viewpager;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLock(@Nullable Boolean isLock);

  @Nullable
  public Boolean getIsLock() {
    return mIsLock;
  }

  @NonNull
  public static FragmentStudyPassExamTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamTaskBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPassExamTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPassExamTaskBinding>inflateInternal(inflater, R.layout.fragment_study_pass_exam_task, null, false, component);
  }

  public static FragmentStudyPassExamTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamTaskBinding)bind(component, view, R.layout.fragment_study_pass_exam_task);
  }
}
