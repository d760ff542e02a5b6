/*
 * Holds typed references to the two views of the video analysis layout, a ConstraintLayout and a
 * JzvdBanner, and has no data variables. Each inflate and bind overload is routed to the data
 * binding library with R.layout.fragment_video_analysis.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

public abstract class FragmentVideoAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constJzAnalyze;

  @NonNull
  public final JzvdBanner jzAnalyze;

  /**
   * Receives views that have already been located; _localFieldCount is passed straight to the base
   * class.
   */
  protected FragmentVideoAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constJzAnalyze, JzvdBanner jzAnalyze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constJzAnalyze = constJzAnalyze;
    this.jzAnalyze = jzAnalyze;
  }

  /**
   * The plain overloads supply DataBindingUtil's default component and delegate to the versions
   * that take a component.
   */
  @NonNull
  public static FragmentVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout id is fixed, the result always matches fragment_video_analysis.
    return ViewDataBinding.<FragmentVideoAnalysisBinding>inflateInternal(inflater, R.layout.fragment_video_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentVideoAnalysisBinding>inflateInternal(inflater, R.layout.fragment_video_analysis, null, false, component);
  }

  public static FragmentVideoAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this binding type for a view inflated from this layout.
    return (FragmentVideoAnalysisBinding)bind(component, view, R.layout.fragment_video_analysis);
  }
}
