/*
 * Binds the act_words_list layout, exposing a walkman image, a tab strip, a NormalTitleBar and a
 * ViewPager2, and declares an UnknownOrSimpleWordsViewModel variable. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is already
 * inflated. The subclass's setViewmodel decides whether a new model affects the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActWordsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalkman;

  @NonNull
  public final TabLayout tabCourseList;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * The model that getViewmodel returns; the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected UnknownOrSimpleWordsViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ViewDataBinding reserves
   * one listener slot for each.
   */
  protected ActWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWalkman, TabLayout tabCourseList, NormalTitleBar toolbar, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWalkman = ivWalkman;
    this.tabCourseList = tabCourseList;
    this.toolbar = toolbar;
    this.vpList = vpList;
  }

  /**
   * Accepts null. The subclass decides whether storing a model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable UnknownOrSimpleWordsViewModel viewmodel);

  @Nullable
  public UnknownOrSimpleWordsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller owns placing the root view.
    return ViewDataBinding.<ActWordsListBinding>inflateInternal(inflater, R.layout.act_words_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<ActWordsListBinding>inflateInternal(inflater, R.layout.act_words_list, root, attachToRoot, component);
  }

  public static ActWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the general binding type, so the result is cast to this class.
    return (ActWordsListBinding)bind(component, view, R.layout.act_words_list);
  }
}
