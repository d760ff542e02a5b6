/*
 * Holds typed references to the views of the activity_learning_task_batch_handle layout (calendar,
 * select-all checkbox, bottom bar, subject tabs with their pager, title bar, and delete and move
 * buttons) and the TaskBatchHandleViewModel variable that the layout reads. All inflate and bind
 * overloads resolve to ViewDataBinding helpers for that one layout id, using the default binding
 * component when none is given. The view model is read through getTaskBatchViewModel and written
 * through an abstract setter that a subclass implements. The subclass also passes the views into
 * the protected constructor, which stores them unchanged.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityLearningTaskBatchHandleBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CalendarLayout llCalendar;

  @NonNull
  public final TabLayout tabSubjectList;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RoundTextView tvDel;

  @NonNull
  public final RoundTextView tvMove;

  @NonNull
  public final ViewPager2 vpSubjectList;

  @Bindable
  protected TaskBatchHandleViewModel mTaskBatchViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass uses for LiveData fields; each view
   * argument is stored unchanged.
   */
  protected ActivityLearningTaskBatchHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, CheckBox cbCheckAll, LinearLayout llBottom,
      CalendarLayout llCalendar, TabLayout tabSubjectList, NormalTitleBar titleBar,
      RoundTextView tvDel, RoundTextView tvMove, ViewPager2 vpSubjectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cbCheckAll = cbCheckAll;
    this.llBottom = llBottom;
    this.llCalendar = llCalendar;
    this.tabSubjectList = tabSubjectList;
    this.titleBar = titleBar;
    this.tvDel = tvDel;
    this.tvMove = tvMove;
    this.vpSubjectList = vpSubjectList;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed, and the concrete
   * binding then treats the page count and selection as empty.
   */
  public abstract void setTaskBatchViewModel(@Nullable TaskBatchHandleViewModel taskBatchViewModel);

  @Nullable
  public TaskBatchHandleViewModel getTaskBatchViewModel() {
    return mTaskBatchViewModel;
  }

  @NonNull
  public static ActivityLearningTaskBatchHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearningTaskBatchHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningTaskBatchHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant below, inflating
    // R.layout.activity_learning_task_batch_handle.
    return ViewDataBinding.<ActivityLearningTaskBatchHandleBinding>inflateInternal(inflater, R.layout.activity_learning_task_batch_handle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLearningTaskBatchHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningTaskBatchHandleBinding>inflateInternal(inflater, R.layout.activity_learning_task_batch_handle, null, false, component);
  }

  public static ActivityLearningTaskBatchHandleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningTaskBatchHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_learning_task_batch_handle.
    return (ActivityLearningTaskBatchHandleBinding)bind(component, view, R.layout.activity_learning_task_batch_handle);
  }
}
