package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CourseSection;

public abstract class ItemExpVideoSectionBinding extends ViewDataBinding {
  @Bindable
  protected CourseSection mSection;

  protected ItemExpVideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSection(@Nullable CourseSection section);

  @Nullable
  public CourseSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemExpVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpVideoSectionBinding>inflateInternal(inflater, R.layout.item_exp_video_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpVideoSectionBinding>inflateInternal(inflater, R.layout.item_exp_video_section, null, false, component);
  }

  public static ItemExpVideoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpVideoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpVideoSectionBinding)bind(component, view, R.layout.item_exp_video_section);
  }
}
