package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MissionCalenderInfo;
import com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick;

public abstract class ItemMissionCalendarBinding extends ViewDataBinding {
  @Bindable
  protected MissionCalendarProxyClick mClick;

  @Bindable
  protected MissionCalenderInfo.Task mTask;

  protected ItemMissionCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable MissionCalendarProxyClick click);

  @Nullable
  public MissionCalendarProxyClick getClick() {
    return mClick;
  }

  public abstract void setTask(@Nullable MissionCalenderInfo.Task task);

  @Nullable
  public MissionCalenderInfo.Task getTask() {
    return mTask;
  }

  @NonNull
  public static ItemMissionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionCalendarBinding>inflateInternal(inflater, R.layout.item_mission_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMissionCalendarBinding>inflateInternal(inflater, R.layout.item_mission_calendar, null, false, component);
  }

  public static ItemMissionCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMissionCalendarBinding)bind(component, view, R.layout.item_mission_calendar);
  }
}
