package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel;
import com.alvevex.ytvip.ui.main.widget.SmartSwipeRefreshLayout;
import com.alvevex.ytvip.widget.NoBackgroundSizeAppBarLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentStudyTaskBinding extends ViewDataBinding {
  @NonNull
  public final NoBackgroundSizeAppBarLayout appbar;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final CollapsingToolbarLayout collToolbar;

  @NonNull
  public final View lineCalendarMonth;

  @NonNull
  public final LinearLayout llTj;

  @NonNull
  public final SmartSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabSubjectList;

  @NonNull
  public final RoundTextView tvBack2Today;

  @NonNull
  public final TextView tvCalendarMonth;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExchangeCourse;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final ViewPager2 vpTask;

  @Bindable
  protected StudyTaskViewModel mViewmodel;

  protected FragmentStudyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoBackgroundSizeAppBarLayout appbar, CalendarView calendar,
      CollapsingToolbarLayout collToolbar, View lineCalendarMonth, LinearLayout llTj,
      SmartSwipeRefreshLayout swipeRefreshLayout, TabLayout tabSubjectList,
      RoundTextView tvBack2Today, TextView tvCalendarMonth, TextView tvCourseName,
      TextView tvExchangeCourse, TextView tvTaskTime, ViewPager2 vpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.calendar = calendar;
    this.collToolbar = collToolbar;
    this.lineCalendarMonth = lineCalendarMonth;
    this.llTj = llTj;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabSubjectList = tabSubjectList;
    this.tvBack2Today = tvBack2Today;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvCourseName = tvCourseName;
    this.tvExchangeCourse = tvExchangeCourse;
    this.tvTaskTime = tvTaskTime;
    this.vpTask = vpTask;
  }

  public abstract void setViewmodel(@Nullable StudyTaskViewModel viewmodel);

  @Nullable
  public StudyTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyTaskBinding>inflateInternal(inflater, R.layout.fragment_study_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyTaskBinding>inflateInternal(inflater, R.layout.fragment_study_task, null, false, component);
  }

  public static FragmentStudyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyTaskBinding)bind(component, view, R.layout.fragment_study_task);
  }
}
