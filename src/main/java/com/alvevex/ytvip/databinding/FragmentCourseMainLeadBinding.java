/*
 * Declares the typed holder for the course main lead layout: a CalendarView, a content
 * RecyclerView, two TextViews, and two bindable variables, a LeadDetailProxyClick and a
 * LeadDetailViewModel. The constructor receives views a subclass has already located and stores
 * them in final fields. The variable setters are abstract, so the subclass decides how a new value
 * reaches the views, and the getters read the protected fields directly. Overloads given no
 * component resolve the default one and forward to the deprecated overloads, which pass
 * fragment_course_main_lead.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.LeadDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel;

public abstract class FragmentCourseMainLeadBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvDayProgress;

  @NonNull
  public final TextView tvPunchDesc;

  @Bindable
  protected LeadDetailProxyClick mClick;

  @Bindable
  protected LeadDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class unchanged; the four views must come in the order
   * the fields are declared.
   */
  protected FragmentCourseMainLeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, RecyclerView rcvContent, TextView tvDayProgress,
      TextView tvPunchDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.rcvContent = rcvContent;
    this.tvDayProgress = tvDayProgress;
    this.tvPunchDesc = tvPunchDesc;
  }

  /**
   * A subclass supplies the storage and any rebind, so mClick changes only through that
   * implementation.
   */
  public abstract void setClick(@Nullable LeadDetailProxyClick click);

  @Nullable
  public LeadDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LeadDetailViewModel viewModel);

  @Nullable
  public LeadDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCourseMainLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseMainLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMainLeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view; the cast assumes it was inflated from
    // fragment_course_main_lead.
    return (FragmentCourseMainLeadBinding)bind(component, view, R.layout.fragment_course_main_lead);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root depends on attachToRoot.
    return (FragmentCourseMainLeadBinding)inflateInternal(inflater, R.layout.fragment_course_main_lead, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMainLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return (FragmentCourseMainLeadBinding)inflateInternal(inflater, R.layout.fragment_course_main_lead, null, false, component);
  }
}
