package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExperienceSubNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvExperience;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentExperienceSubNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvExperience, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvExperience = rcvExperience;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentExperienceSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceSubNewBinding>inflateInternal(inflater, R.layout.fragment_experience_sub_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceSubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceSubNewBinding>inflateInternal(inflater, R.layout.fragment_experience_sub_new, null, false, component);
  }

  public static FragmentExperienceSubNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceSubNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExperienceSubNewBinding)bind(component, view, R.layout.fragment_experience_sub_new);
  }
}
