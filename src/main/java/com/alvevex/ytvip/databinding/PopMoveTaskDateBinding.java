package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopMoveTaskDateBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTime;

  protected PopMoveTaskDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, ImageView ivClose, RelativeLayout rlInput, TextView tvAction,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.rlInput = rlInput;
    this.tvAction = tvAction;
    this.tvTime = tvTime;
  }

  @NonNull
  public static PopMoveTaskDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoveTaskDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoveTaskDateBinding>inflateInternal(inflater, R.layout.pop_move_task_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopMoveTaskDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoveTaskDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMoveTaskDateBinding>inflateInternal(inflater, R.layout.pop_move_task_date, null, false, component);
  }

  public static PopMoveTaskDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMoveTaskDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopMoveTaskDateBinding)bind(component, view, R.layout.pop_move_task_date);
  }
}
