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

import com.alvevex.ytvip.R;

public abstract class ViewCourseMainDirectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClosePop;

  @Bindable
  protected String mDirection;

  @Bindable
  protected Boolean mIsPop;

  @Bindable
  protected Boolean mShowPop;

  protected ViewCourseMainDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClosePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClosePop = tvClosePop;
  }

  public abstract void setDirection(@Nullable String direction);

  @Nullable
  public String getDirection() {
    return mDirection;
  }

  public abstract void setIsPop(@Nullable Boolean isPop);

  @Nullable
  public Boolean getIsPop() {
    return mIsPop;
  }

  public abstract void setShowPop(@Nullable Boolean showPop);

  @Nullable
  public Boolean getShowPop() {
    return mShowPop;
  }

  @NonNull
  public static ViewCourseMainDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainDirectionBinding>inflateInternal(inflater, R.layout.view_course_main_direction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseMainDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainDirectionBinding>inflateInternal(inflater, R.layout.view_course_main_direction, null, false, component);
  }

  public static ViewCourseMainDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseMainDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseMainDirectionBinding)bind(component, view, R.layout.view_course_main_direction);
  }
}
