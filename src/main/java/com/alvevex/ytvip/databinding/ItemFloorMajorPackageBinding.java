/*
 * Binds the item_floor_major_package layout to a FloorBean, a subject navigation string and a
 * FloorClickProxy. It also offers static ways to inflate the layout or wrap a view that already
 * holds it. Each setter is abstract, so a concrete subclass keeps the value and refreshes the
 * view. The getters here only return the stored value, which is null before its setter is called.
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
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public abstract class ItemFloorMajorPackageBinding extends ViewDataBinding {

  /**
   * Set through the subclass setter and returned by getFloor without touching the view.
   */
  @Bindable
  protected FloorBean mFloor;

  /**
   * The stored string passes through as is; this class does no parsing or checks on it.
   */
  @Bindable
  protected String mSubjectNavigation;

  @Bindable
  protected FloorClickProxy mClick;

  protected ItemFloorMajorPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  public abstract void setSubjectNavigation(@Nullable String subjectNavigation);

  @Nullable
  public String getSubjectNavigation() {
    return mSubjectNavigation;
  }

  public abstract void setClick(@Nullable FloorClickProxy click);

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload. The layout
   * is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFloorMajorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view with no parent, so the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ItemFloorMajorPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorMajorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_major_package, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloorMajorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_major_package, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing view of this layout instead of inflating a new one.
   */
  public static ItemFloorMajorPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorMajorPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_floor_major_package.
    return (ItemFloorMajorPackageBinding) ViewDataBinding.bind(component, view, R.layout.item_floor_major_package);
  }
}
