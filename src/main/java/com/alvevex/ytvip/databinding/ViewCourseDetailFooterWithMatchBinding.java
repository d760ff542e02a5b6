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
import com.flyco.roundview.RoundTextView;

public abstract class ViewCourseDetailFooterWithMatchBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionReceiveCouponBuy;

  @NonNull
  public final RoundTextView viewBuy;

  @NonNull
  public final RoundTextView viewExpired;

  @NonNull
  public final RoundTextView viewFreeGet;

  @NonNull
  public final RoundTextView viewGoStudy;

  @Bindable
  protected CourseDetailBean mCourseDetail;

  protected ViewCourseDetailFooterWithMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView actionReceiveCouponBuy, RoundTextView viewBuy,
      RoundTextView viewExpired, RoundTextView viewFreeGet, RoundTextView viewGoStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionReceiveCouponBuy = actionReceiveCouponBuy;
    this.viewBuy = viewBuy;
    this.viewExpired = viewExpired;
    this.viewFreeGet = viewFreeGet;
    this.viewGoStudy = viewGoStudy;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ViewCourseDetailFooterWithMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterWithMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterWithMatchBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_with_match, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterWithMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterWithMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterWithMatchBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_with_match, null, false, component);
  }

  public static ViewCourseDetailFooterWithMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterWithMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseDetailFooterWithMatchBinding)bind(component, view, R.layout.view_course_detail_footer_with_match);
  }
}
