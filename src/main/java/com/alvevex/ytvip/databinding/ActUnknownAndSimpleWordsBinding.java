/*
 * Binds the act_unknown_and_simple_words layout. It holds the views that callers use directly,
 * keeps an UnknownOrSimpleWordsViewModel variable, and offers static entry points that either
 * inflate the layout or wrap a view that is already inflated. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that call
 * ViewDataBinding.inflateInternal with this layout's resource id. Subclasses implement
 * setViewmodel, so they decide how a new model reaches the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;

public abstract class ActUnknownAndSimpleWordsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TabLayout tabCourseList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMaskDesc;

  @NonNull
  public final TextView tvMaskLetter;

  @NonNull
  public final TextView tvNoMask;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Holds the model that getViewmodel returns; the subclass's setViewmodel assigns it, and data
   * binding reads it through the Bindable getter.
   */
  @Bindable
  protected UnknownOrSimpleWordsViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, so it
   * can reserve one listener slot for each.
   */
  protected ActUnknownAndSimpleWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHead, TabLayout tabCourseList, TextView tvBack, TextView tvMaskDesc,
      TextView tvMaskLetter, TextView tvNoMask, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHead = rlHead;
    this.tabCourseList = tabCourseList;
    this.tvBack = tvBack;
    this.tvMaskDesc = tvMaskDesc;
    this.tvMaskLetter = tvMaskLetter;
    this.tvNoMask = tvNoMask;
    this.vpList = vpList;
  }

  /**
   * Implementations store the model and decide whether views must be refreshed; null is allowed.
   */
  public abstract void setViewmodel(@Nullable UnknownOrSimpleWordsViewModel viewmodel);

  @Nullable
  public UnknownOrSimpleWordsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActUnknownAndSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUnknownAndSimpleWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUnknownAndSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view is not attached to any
    // parent and the caller must add it.
    return ViewDataBinding.<ActUnknownAndSimpleWordsBinding>inflateInternal(inflater, R.layout.act_unknown_and_simple_words, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActUnknownAndSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUnknownAndSimpleWordsBinding>inflateInternal(inflater, R.layout.act_unknown_and_simple_words, root, attachToRoot, component);
  }

  public static ActUnknownAndSimpleWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUnknownAndSimpleWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns the general type,
    // so the result is cast here.
    return (ActUnknownAndSimpleWordsBinding)bind(component, view, R.layout.act_unknown_and_simple_words);
  }
}
