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
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class LayoutCourseDetailBottomPriceBinding extends ViewDataBinding {
  @Bindable
  protected CourseDetailBean mCourseDetail;

  protected LayoutCourseDetailBottomPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static LayoutCourseDetailBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseDetailBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseDetailBottomPriceBinding>inflateInternal(inflater, R.layout.layout_course_detail_bottom_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseDetailBottomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseDetailBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseDetailBottomPriceBinding>inflateInternal(inflater, R.layout.layout_course_detail_bottom_price, null, false, component);
  }

  public static LayoutCourseDetailBottomPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseDetailBottomPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCourseDetailBottomPriceBinding)bind(component, view, R.layout.layout_course_detail_bottom_price);
  }
}
