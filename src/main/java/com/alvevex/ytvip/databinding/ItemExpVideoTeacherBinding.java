package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherInfoBean;

public abstract class ItemExpVideoTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TeacherInfoBean mTeacher;

  protected ItemExpVideoTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setTeacher(@Nullable TeacherInfoBean teacher);

  @Nullable
  public TeacherInfoBean getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static ItemExpVideoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpVideoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpVideoTeacherBinding>inflateInternal(inflater, R.layout.item_exp_video_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpVideoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpVideoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpVideoTeacherBinding>inflateInternal(inflater, R.layout.item_exp_video_teacher, null, false, component);
  }

  public static ItemExpVideoTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpVideoTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpVideoTeacherBinding)bind(component, view, R.layout.item_exp_video_teacher);
  }
}
