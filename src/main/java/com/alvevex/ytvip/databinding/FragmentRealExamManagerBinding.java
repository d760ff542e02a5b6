/*
 * Holds typed references to the fragment_real_exam_manager views: two ImageViews, a LinearLayout
 * with a message TextView, a TabLayout and a ViewPager2. It declares no bindable variables, so
 * callers drive the views through the public fields. The overloads without a component pass the
 * default one to the deprecated overloads. Those call the base helpers with
 * R.layout.fragment_real_exam_manager and cast the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentRealExamManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRealManager;

  @NonNull
  public final ImageView ivTabStatus;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already located by a concrete subclass and passes _localFieldCount unchanged to
   * the base class.
   */
  protected FragmentRealExamManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRealManager, ImageView ivTabStatus, LinearLayout llEmpty,
      TabLayout tabLayout, TextView tvMessage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealManager = ivRealManager;
    this.ivTabStatus = ivTabStatus;
    this.llEmpty = llEmpty;
    this.tabLayout = tabLayout;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  public static FragmentRealExamManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealExamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealExamManagerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a tree already inflated from fragment_real_exam_manager; the cast expects the result
    // to belong to that layout.
    return (FragmentRealExamManagerBinding)bind(_bindingComponent, view, R.layout.fragment_real_exam_manager);
  }

  @Deprecated
  @NonNull
  public static FragmentRealExamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return (FragmentRealExamManagerBinding)inflateInternal(inflater, R.layout.fragment_real_exam_manager, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRealExamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealExamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned root is not attached to any view until the caller adds
    // it.
    return (FragmentRealExamManagerBinding)inflateInternal(inflater, R.layout.fragment_real_exam_manager, null, false, _bindingComponent);
  }
}
