/*
 * Gives typed access to the four views of the activity_ziliao layout: a root ConstraintLayout, a
 * NormalTitleBar, a TabLayout and a ViewPager2. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by binding a view that was already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual work. The concrete subclass hands the views to the
 * constructor, so each field is set once.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityZiliaoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass fills these arguments from fixed slots of its bindings array, so their order must
   * match this parameter list; the local field count goes to the base class as the number of
   * observable fields it can track.
   */
  protected ActivityZiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, NormalTitleBar nlTitle, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nlTitle = nlTitle;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public static ActivityZiliaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZiliaoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which layout the view must come from; the cast only holds
    // for a view inflated from activity_ziliao.
    return (ActivityZiliaoBinding)bind(bindingComponent, view, R.layout.activity_ziliao);
  }

  @Deprecated
  @NonNull
  public static ActivityZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return (ActivityZiliaoBinding)inflateInternal(inflater, R.layout.activity_ziliao, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the new root view is left detached and gets no parent layout
    // parameters.
    return (ActivityZiliaoBinding)inflateInternal(inflater, R.layout.activity_ziliao, null, false, bindingComponent);
  }
}
