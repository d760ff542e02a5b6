/*
 * Declares the view fields of the handouts course layout plus one bindable Boolean, onChecking,
 * whose setter the concrete subclass provides. Views arrive through the protected constructor and
 * are stored in final fields. Inflate overloads end in inflateInternal with
 * R.layout.activity_handouts_course. Bind overloads cast the library's bind result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityHandoutsCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Nullable; the subclass treats null the same as false when it updates tvCheckAll.
   */
  @Bindable
  protected Boolean mOnChecking;

  protected ActivityHandoutsCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NormalTitleBar titleBar, TextView tvCheckAll, TextView tvSearch,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCheckAll = tvCheckAll;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Nullable
  public Boolean getOnChecking() {
    // Returns the last value passed to setOnChecking, or null before any call.
    return mOnChecking;
  }

  /**
   * The implementation must store the value into mOnChecking, mark it dirty and notify listeners,
   * so that getOnChecking and the views agree.
   */
  public abstract void setOnChecking(@Nullable Boolean onChecking);

  @NonNull
  public static ActivityHandoutsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less inflation: delegates to the component overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandoutsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoutsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandoutsCourseBinding>inflateInternal(inflater, R.layout.activity_handouts_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHandoutsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandoutsCourseBinding>inflateInternal(inflater, R.layout.activity_handouts_course, null, false, component);
  }

  public static ActivityHandoutsCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandoutsCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_handouts_course.
    return (ActivityHandoutsCourseBinding)bind(component, view, R.layout.activity_handouts_course);
  }
}
