package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ViewCourseMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final Banner bannerMenu;

  @NonNull
  public final ImageView ivArrow;

  protected ViewCourseMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator bannerIndicator, Banner bannerMenu, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerMenu = bannerMenu;
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static ViewCourseMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainMenuBinding>inflateInternal(inflater, R.layout.view_course_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainMenuBinding>inflateInternal(inflater, R.layout.view_course_main_menu, null, false, component);
  }

  public static ViewCourseMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseMainMenuBinding)bind(component, view, R.layout.view_course_main_menu);
  }
}
