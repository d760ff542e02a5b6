package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.youth.banner.Banner;

public abstract class ViewCourseMainLeadBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerLead;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  protected ViewCourseMainLeadBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerLead, TextView tvAction, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLead = bannerLead;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewCourseMainLeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainLeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainLeadBannerBinding>inflateInternal(inflater, R.layout.view_course_main_lead_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseMainLeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainLeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainLeadBannerBinding>inflateInternal(inflater, R.layout.view_course_main_lead_banner, null, false, component);
  }

  public static ViewCourseMainLeadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseMainLeadBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseMainLeadBannerBinding)bind(component, view, R.layout.view_course_main_lead_banner);
  }
}
