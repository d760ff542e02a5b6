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

public abstract class FragmentHandoutsCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActHandoutsActionbarBinding layoutBottom;

  @NonNull
  public final RecyclerView rcvContent;

  protected FragmentHandoutsCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeActHandoutsActionbarBinding layoutBottom,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static FragmentHandoutsCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoutsCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandoutsCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_handouts_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandoutsCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoutsCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandoutsCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_handouts_course_detail, null, false, component);
  }

  public static FragmentHandoutsCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandoutsCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHandoutsCourseDetailBinding)bind(component, view, R.layout.fragment_handouts_course_detail);
  }
}
