/*
 * Binds the item_floor_en_search layout to three values: a FloorBean, a subject navigation string
 * and a FloorClickProxy. It also offers static factories that inflate the layout or attach to a
 * view that already holds it. The setters are abstract, so a concrete subclass stores each value
 * and pushes it into the view. The getters here only return the last stored value, which is null
 * until a setter runs.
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

public abstract class ItemFloorEnSearchBinding extends ViewDataBinding {

  /**
   * Holds the value last passed to setFloor. The subclass writes it, and getFloor reads it back
   * without touching the view.
   */
  @Bindable
  protected FloorBean mFloor;

  @Bindable
  protected String mSubjectNavigation;

  @Bindable
  protected FloorClickProxy mClick;

  protected ItemFloorEnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
   * Adds the default binding component and delegates to the four-argument overload. The layout is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ItemFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_en_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_en_search, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ItemFloorEnSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorEnSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_floor_en_search.
    return (ItemFloorEnSearchBinding) ViewDataBinding.bind(component, view, R.layout.item_floor_en_search);
  }
}
