/*
 * Holds the typed view references and the bindable info value for the comprehensive-score layout,
 * and offers the static entry points that produce a bound instance. The inflate overloads build
 * R.layout.view_comprehensive_score fresh, while bind wraps a view that is already inflated. Each
 * short overload forwards to its deprecated twin with the default binding component. The setter
 * for info is abstract, so a concrete subclass decides how the value reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean;

public abstract class ViewComprehensiveScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llComprehensiveContent;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  /**
   * Backing value for getInfo, which returns it unchanged; it stays null until the subclass's
   * setInfo stores a bean.
   */
  @Bindable
  protected ComprehensiveEvaluationBean mInfo;

  /**
   * The subclass passes views in exactly this parameter order; swapping two of the same type, such
   * as the three TextViews, would still compile but point fields at the wrong views.
   */
  protected ViewComprehensiveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarning, LinearLayout llComprehensiveContent, RadarChart radarChart,
      RecyclerView rvDesc, TextView tvComprehensive, TextView tvScore, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.llComprehensiveContent = llComprehensiveContent;
    this.radarChart = radarChart;
    this.rvDesc = rvDesc;
    this.tvComprehensive = tvComprehensive;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
  }

  public abstract void setInfo(@Nullable ComprehensiveEvaluationBean info);

  @Nullable
  public ComprehensiveEvaluationBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ViewComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new hierarchy is not added
    // to it.
    return ViewDataBinding.<ViewComprehensiveScoreBinding>inflateInternal(inflater, R.layout.view_comprehensive_score, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no container layout params.
    return ViewDataBinding.<ViewComprehensiveScoreBinding>inflateInternal(inflater, R.layout.view_comprehensive_score, null, false, component);
  }

  public static ViewComprehensiveScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComprehensiveScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast assumes the view really came
    // from view_comprehensive_score.
    return (ViewComprehensiveScoreBinding)bind(component, view, R.layout.view_comprehensive_score);
  }
}
