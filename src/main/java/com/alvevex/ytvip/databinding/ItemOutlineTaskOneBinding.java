package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineTaskOneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView courseSectionTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCourseSectionNum;

  @NonNull
  public final TextView tvName;

  protected ItemOutlineTaskOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ConstraintLayout clParent, TextView courseSectionTime, ImageView ivArrow,
      View line, TextView tvCourseSectionNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clParent = clParent;
    this.courseSectionTime = courseSectionTime;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvCourseSectionNum = tvCourseSectionNum;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOutlineTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineTaskOneBinding>inflateInternal(inflater, R.layout.item_outline_task_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineTaskOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineTaskOneBinding>inflateInternal(inflater, R.layout.item_outline_task_one, null, false, component);
  }

  public static ItemOutlineTaskOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineTaskOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineTaskOneBinding)bind(component, view, R.layout.item_outline_task_one);
  }
}
