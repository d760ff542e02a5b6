/*
 * Declares the views of the course task data screen as final fields that a subclass constructor
 * sets once. These include a line chart, day, week and month radio buttons, two lists and two
 * included layouts. The class also holds a bindable task data value: the getter returns the stored
 * reference, and the setter is abstract, so storing the value is left to a subclass. The inflate
 * overloads without a component argument fetch the default binding component and forward, so each
 * path ends in a library call keyed by the task data layout id. bind attaches to a view already
 * inflated from that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.TaskData;

public abstract class FragmentCourseMainTaskDataBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvDaixueContent;

  @NonNull
  public final RadioGroup rgChart;

  /**
   * Binding of the included exchange header. It has the same type as the task screen's title.
   */
  @NonNull
  public final IncludeCourseMainComponentExchangeBinding title;

  @NonNull
  public final TextView tvDaixueStatisticsTips;

  @NonNull
  public final TextView tvExpandDateDaixue;

  @NonNull
  public final TextView tvExpandDateQuestion;

  /**
   * Binding of an included task data item layout rather than a plain view.
   */
  @NonNull
  public final IncludeCourseMainComponentTaskDataItemBinding word;

  /**
   * Stays null until a subclass sets it, so getTaskData may return null.
   */
  @Bindable
  protected TaskData mTaskData;

  protected FragmentCourseMainTaskDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, RadioButton rbDay, RadioButton rbMonth,
      RadioButton rbWeek, RecyclerView rcvContent, RecyclerView rcvDaixueContent, RadioGroup rgChart,
      IncludeCourseMainComponentExchangeBinding title, TextView tvDaixueStatisticsTips,
      TextView tvExpandDateDaixue, TextView tvExpandDateQuestion,
      IncludeCourseMainComponentTaskDataItemBinding word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rcvContent = rcvContent;
    this.rcvDaixueContent = rcvDaixueContent;
    this.rgChart = rgChart;
    this.title = title;
    this.tvDaixueStatisticsTips = tvDaixueStatisticsTips;
    this.tvExpandDateDaixue = tvExpandDateDaixue;
    this.tvExpandDateQuestion = tvExpandDateQuestion;
    this.word = word;
  }

  @NonNull
  public static FragmentCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseMainTaskDataBinding>inflateInternal(inflater, R.layout.fragment_course_main_task_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCourseMainTaskDataBinding>inflateInternal(inflater, R.layout.fragment_course_main_task_data, null, false, component);
  }

  public static FragmentCourseMainTaskDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMainTaskDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseMainTaskDataBinding)bind(component, view, R.layout.fragment_course_main_task_data);
  }

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * Left abstract, so the concrete binding controls how the value is stored and which view updates
   * it causes.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);
}
