/*
 * Declares the binding contract for the item_floor_zz_new layout: three nullable bindable values
 * (a click proxy, a floor bean and a subject-navigation string) with getters here and abstract
 * setters left to the subclass. The static bind and inflate entry points either wrap an existing
 * view of this layout or inflate it, and return the result typed as this class. Callers then set
 * the three values and let the binding push them to the views.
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

public abstract class ItemFloorZzNewBinding extends ViewDataBinding {
  /**
   * The three fields hold the last value passed to the matching setter, and the getters only
   * return them, so each stays null until its setter runs.
   */
  @Bindable
  protected FloorClickProxy mClick;

  @Bindable
  protected FloorBean mFloor;

  @Bindable
  protected String mSubjectNavigation;

  protected ItemFloorZzNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the subclass can record which value changed and schedule a rebind,
   * not just store the field.
   */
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

  public abstract void setSubjectNavigation(@Nullable String subjectNavigation);

  @Nullable
  public String getSubjectNavigation() {
    return mSubjectNavigation;
  }

  /**
   * Binds an already inflated view, passing DataBindingUtil's default binding component to the
   * component overload.
   */
  public static ItemFloorZzNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorZzNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloorZzNewBinding)bind(component, view, R.layout.item_floor_zz_new);
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemFloorZzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorZzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloorZzNewBinding)inflateInternal(inflater, R.layout.item_floor_zz_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorZzNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorZzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no parent layout parameters, so
    // the caller must add it to a container.
    return (ItemFloorZzNewBinding)inflateInternal(inflater, R.layout.item_floor_zz_new, null, false, component);
  }
}
