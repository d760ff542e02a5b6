/*
 * Declares the binding for include_course_detail_ads, which carries a single @Bindable AdsBean.
 * Static inflate and bind helpers create or attach an instance for that layout id. getAds returns
 * the stored bean, and setAds is abstract so an implementation can store it and update the views.
 */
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
import com.alvevex.ytvip.bean.AdsBean;

public abstract class IncludeCourseDetailAdsBinding extends ViewDataBinding {
  @NonNull
  public static IncludeCourseDetailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload, which
    // inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseDetailAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailAdsBinding>inflateInternal(inflater, R.layout.include_course_detail_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailAdsBinding>inflateInternal(inflater, R.layout.include_course_detail_ads, null, false, component);
  }

  public static IncludeCourseDetailAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast succeeds only when that view was inflated from this
    // layout.
    return (IncludeCourseDetailAdsBinding)bind(component, view, R.layout.include_course_detail_ads);
  }

  /**
   * Starts null, so getAds returns null until setAds stores a bean.
   */
  @Bindable
  protected AdsBean mAds;

  protected IncludeCourseDetailAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass and is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AdsBean getAds() {
    return mAds;
  }

  public abstract void setAds(@Nullable AdsBean ads);
}
