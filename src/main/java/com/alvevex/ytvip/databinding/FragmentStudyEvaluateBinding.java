/*
 * Exposes typed view references for the fragment_study_evaluate layout, along with static entry
 * points that create them through the Android Data Binding library. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the
 * result. The short overloads supply DataBindingUtil's default component, and the concrete
 * subclass fills each final field once through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentStudyEvaluateBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included empty layout, not a View. The implementation forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemEmptyLayoutBinding empty;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvEva;

  /**
   * Stores the views already located by the subclass. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected FragmentStudyEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyLayoutBinding empty, ImageView ivText, LinearLayout llContent, RecyclerView rvList,
      NestedScrollView slContent, TextView tvEva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.ivText = ivText;
    this.llContent = llContent;
    this.rvList = rvList;
    this.slContent = slContent;
    this.tvEva = tvEva;
  }

  /**
   * Wraps an already inflated view tree with the default component by delegating to the deprecated
   * overload below.
   */
  public static FragmentStudyEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentStudyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStudyEvaluateBinding)bind(component, view, R.layout.fragment_study_evaluate);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyEvaluateBinding)inflateInternal(inflater, R.layout.fragment_study_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, passing null and false to inflateInternal.
   */
  @NonNull
  public static FragmentStudyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStudyEvaluateBinding)inflateInternal(inflater, R.layout.fragment_study_evaluate, null, false, component);
  }
}
