package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCourseRecallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected Integer mDays;

  protected PopupCourseRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
  }

  public abstract void setDays(@Nullable Integer days);

  @Nullable
  public Integer getDays() {
    return mDays;
  }

  @NonNull
  public static PopupCourseRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseRecallBinding>inflateInternal(inflater, R.layout.popup_course_recall, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseRecallBinding>inflateInternal(inflater, R.layout.popup_course_recall, null, false, component);
  }

  public static PopupCourseRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseRecallBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCourseRecallBinding)bind(component, view, R.layout.popup_course_recall);
  }
}
