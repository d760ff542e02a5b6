package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCourseConfirmObjectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvConfirm;

  protected PopupCourseConfirmObjectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, View ivClose, View tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupCourseConfirmObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseConfirmObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseConfirmObjectionBinding>inflateInternal(inflater, R.layout.popup_course_confirm_objection, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseConfirmObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseConfirmObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseConfirmObjectionBinding>inflateInternal(inflater, R.layout.popup_course_confirm_objection, null, false, component);
  }

  public static PopupCourseConfirmObjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseConfirmObjectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCourseConfirmObjectionBinding)bind(component, view, R.layout.popup_course_confirm_objection);
  }
}
