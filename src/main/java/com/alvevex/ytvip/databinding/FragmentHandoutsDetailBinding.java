package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentHandoutsDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActHandoutsActionbarBinding layoutBottom;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RadioGroup rgSort;

  protected FragmentHandoutsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActHandoutsActionbarBinding layoutBottom, RadioButton rbDefault, RadioButton rbLatest,
      RecyclerView rcvContent, RadioGroup rgSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rbDefault = rbDefault;
    this.rbLatest = rbLatest;
    this.rcvContent = rcvContent;
    this.rgSort = rgSort;
  }

  @NonNull
  public static FragmentHandoutsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoutsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandoutsDetailBinding>inflateInternal(inflater, R.layout.fragment_handouts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandoutsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoutsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandoutsDetailBinding>inflateInternal(inflater, R.layout.fragment_handouts_detail, null, false, component);
  }

  public static FragmentHandoutsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandoutsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHandoutsDetailBinding)bind(component, view, R.layout.fragment_handouts_detail);
  }
}
