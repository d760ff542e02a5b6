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
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFloor2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent1;

  @NonNull
  public final ShapeableImageView ivContent2;

  @Bindable
  protected FloorClickProxy mClick;

  @Bindable
  protected FloorBean mFloor;

  protected ItemFloor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivContent1, ShapeableImageView ivContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
  }

  public abstract void setClick(@Nullable FloorClickProxy click);

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloor2Binding>inflateInternal(inflater, R.layout.item_floor_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloor2Binding>inflateInternal(inflater, R.layout.item_floor_2, null, false, component);
  }

  public static ItemFloor2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloor2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloor2Binding)bind(component, view, R.layout.item_floor_2);
  }
}
