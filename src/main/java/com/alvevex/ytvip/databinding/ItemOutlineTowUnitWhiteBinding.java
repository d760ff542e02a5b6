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

public abstract class ItemOutlineTowUnitWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected ItemOutlineTowUnitWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvCount, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOutlineTowUnitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineTowUnitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineTowUnitWhiteBinding>inflateInternal(inflater, R.layout.item_outline_tow_unit_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineTowUnitWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineTowUnitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineTowUnitWhiteBinding>inflateInternal(inflater, R.layout.item_outline_tow_unit_white, null, false, component);
  }

  public static ItemOutlineTowUnitWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineTowUnitWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineTowUnitWhiteBinding)bind(component, view, R.layout.item_outline_tow_unit_white);
  }
}
