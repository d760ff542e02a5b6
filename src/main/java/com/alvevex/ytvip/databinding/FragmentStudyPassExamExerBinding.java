/*
 * Holds typed references to the tab strip, tip text and ViewPager2 of
 * fragment_study_pass_exam_exer, along with static factories that produce the concrete binding
 * through the Android Data Binding library. Every bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentStudyPassExamExerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSubjects;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Saves the three views found by the subclass and gives the base class the observed field count.
   */
  protected FragmentStudyPassExamExerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabSubjects, TextView tvTip, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSubjects = tabSubjects;
    this.tvTip = tvTip;
    this.viewpager = viewpager;
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static FragmentStudyPassExamExerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added.
   */
  @NonNull
  public static FragmentStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPassExamExerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStudyPassExamExerBinding)bind(component, view, R.layout.fragment_study_pass_exam_exer);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyPassExamExerBinding)inflateInternal(inflater, R.layout.fragment_study_pass_exam_exer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, passing null and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStudyPassExamExerBinding)inflateInternal(inflater, R.layout.fragment_study_pass_exam_exer, null, false, component);
  }
}
