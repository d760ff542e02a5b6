/*
 * Base type for the item_floor_6 layout binding. It exposes four image views and keeps the floor
 * and click proxy that a subclass sets and binds. Each static inflate or bind delegates to the
 * data binding library and casts the result to this type, so the layout must resolve to a subclass
 * of it.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public abstract class ItemFloor6Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent1;

  @NonNull
  public final ShapeableImageView ivContent2;

  @NonNull
  public final ShapeableImageView ivContent3;

  @NonNull
  public final ShapeableImageView ivContent4;

  /**
   * Stored only by the subclass setters; getFloor and getClick return the last stored value, which
   * may be null.
   */
  @Bindable
  protected FloorClickProxy mClick;

  @Bindable
  protected FloorBean mFloor;

  /**
   * The four views are received already located and stored unchanged.
   */
  protected ItemFloor6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivContent1, ShapeableImageView ivContent2, ShapeableImageView ivContent3,
      ShapeableImageView ivContent4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.ivContent4 = ivContent4;
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  public abstract void setClick(@Nullable FloorClickProxy click);

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFloor6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloor6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloor6Binding)inflateInternal(inflater, R.layout.item_floor_6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloor6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloor6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFloor6Binding)inflateInternal(inflater, R.layout.item_floor_6, null, false, component);
  }

  /**
   * Wraps an already inflated view. The result is cast to this type, so the view must come from
   * item_floor_6.
   */
  public static ItemFloor6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloor6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloor6Binding)bind(component, view, R.layout.item_floor_6);
  }
}
