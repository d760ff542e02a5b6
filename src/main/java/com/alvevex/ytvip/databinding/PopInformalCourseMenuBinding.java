package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel;

public abstract class PopInformalCourseMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final ImageView ivInformalPopClose;

  @NonNull
  public final ImageView ivPopAd;

  @NonNull
  public final RecyclerView rcvMenu;

  @Bindable
  protected CourseMainViewModel mViewModel;

  protected PopInformalCourseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View ivIcon, ImageView ivInformalPopClose, ImageView ivPopAd,
      RecyclerView rcvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.ivInformalPopClose = ivInformalPopClose;
    this.ivPopAd = ivPopAd;
    this.rcvMenu = rcvMenu;
  }

  public abstract void setViewModel(@Nullable CourseMainViewModel viewModel);

  @Nullable
  public CourseMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopInformalCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInformalCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopInformalCourseMenuBinding>inflateInternal(inflater, R.layout.pop_informal_course_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopInformalCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInformalCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInformalCourseMenuBinding>inflateInternal(inflater, R.layout.pop_informal_course_menu, null, false, component);
  }

  public static PopInformalCourseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInformalCourseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopInformalCourseMenuBinding)bind(component, view, R.layout.pop_informal_course_menu);
  }
}
