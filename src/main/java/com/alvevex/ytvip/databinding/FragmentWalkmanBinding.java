/*
 * Declares the view references for the walkman fragment layout and the static ways to obtain them.
 * Each bind or inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload. That overload calls the
 * ViewDataBinding helpers with R.layout.fragment_walkman and casts the result. The concrete
 * subclass finds the views and hands them in through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentWalkmanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final ImageView ivCz;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvReportErr;

  /**
   * Takes views the subclass has already located. The local field count is the number of
   * observable fields the binding tracks, and its subclass passes 0.
   */
  protected FragmentWalkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCp, ImageView ivCz, ImageView ivEyes, ImageView ivPlayVoice,
      ImageView ivShadow, LinearLayout llBottom, RecyclerView rvList, TextView tvIndex,
      TextView tvReportErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCp = ivCp;
    this.ivCz = ivCz;
    this.ivEyes = ivEyes;
    this.ivPlayVoice = ivPlayVoice;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvIndex = tvIndex;
    this.tvReportErr = tvReportErr;
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentWalkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkmanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_walkman, because the helper is given
    // that layout id.
    return (FragmentWalkmanBinding)bind(component, view, R.layout.fragment_walkman);
  }

  @Deprecated
  @NonNull
  public static FragmentWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWalkmanBinding)inflateInternal(inflater, R.layout.fragment_walkman, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied to
   * the root and the caller must place it.
   */
  @NonNull
  public static FragmentWalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWalkmanBinding)inflateInternal(inflater, R.layout.fragment_walkman, null, false, component);
  }
}
