package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupNewTaskRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRuleClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  protected PopupNewTaskRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRuleClose, TextView tvConfirm, TextView tvRuleContent, TextView tvRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRuleClose = ivRuleClose;
    this.tvConfirm = tvConfirm;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
  }

  @NonNull
  public static PopupNewTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNewTaskRuleBinding>inflateInternal(inflater, R.layout.popup_new_task_rule, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNewTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNewTaskRuleBinding>inflateInternal(inflater, R.layout.popup_new_task_rule, null, false, component);
  }

  public static PopupNewTaskRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNewTaskRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupNewTaskRuleBinding)bind(component, view, R.layout.popup_new_task_rule);
  }
}
