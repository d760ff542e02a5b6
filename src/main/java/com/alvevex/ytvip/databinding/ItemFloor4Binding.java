/*
 * Declares the four image slots and the bindable floor and click values for the item_floor_4
 * layout. It builds instances by inflating that layout or binding an existing view, all through
 * ViewDataBinding.inflateInternal or bind with R.layout.item_floor_4. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). setFloor and setClick are
 * abstract, and the concrete subclass decides how new values mark views for rebinding.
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

import com.alvevex.ytvip.R;

public abstract class ItemFloor4Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivContent1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivContent2;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivContent3;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivContent4;

  /**
   * Returned by getFloor. The subclass setter assigns it and requests a rebind.
   */
  @Bindable
  protected com.alvevex.ytvip.bean.FloorBean mFloor;

  @Bindable
  protected com.alvevex.ytvip.ui.main.adapter.FloorClickProxy mClick;

  /**
   * The subclass passes in the four mapped image views. _localFieldCount is how many observable
   * fields it tracks.
   */
  protected ItemFloor4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivContent1,
      com.google.android.material.imageview.ShapeableImageView ivContent2,
      com.google.android.material.imageview.ShapeableImageView ivContent3,
      com.google.android.material.imageview.ShapeableImageView ivContent4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.ivContent4 = ivContent4;
  }

  public abstract void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean floor);

  @Nullable
  public com.alvevex.ytvip.bean.FloorBean getFloor() {
    return mFloor;
  }

  public abstract void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click);

  @Nullable
  public com.alvevex.ytvip.ui.main.adapter.FloorClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFloor4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloor4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_floor_4 and returns its binding, using the given component for binding
    // adapters.
    return ViewDataBinding.<ItemFloor4Binding>inflateInternal(inflater, R.layout.item_floor_4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFloor4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloor4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent and does not attach, so the caller must insert the returned root view itself.
    return ViewDataBinding.<ItemFloor4Binding>inflateInternal(inflater, R.layout.item_floor_4, null, false, bindingComponent);
  }

  public static ItemFloor4Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloor4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_floor_4 layout for the cast to this binding type to
    // hold.
    return (ItemFloor4Binding)bind(bindingComponent, view, R.layout.item_floor_4);
  }
}
