/*
 * Typed handle for the item_floor_sentence layout, carrying one bindable FloorBean. The static
 * bind and inflate overloads pass this layout id to the ViewDataBinding helpers, use the default
 * component when none is given, and cast the result. The floor is written only through the
 * abstract setFloor, whose concrete form decides when the root widget receives it. getFloor
 * returns whatever was last stored.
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

public abstract class ItemFloorSentenceBinding extends ViewDataBinding {
  /**
   * Null until setFloor runs; it is read by getFloor and by the subclass when it rebinds.
   */
  @Bindable
  protected FloorBean mFloor;

  protected ItemFloorSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Reuses a view already inflated from item_floor_sentence instead of inflating again.
   */
  public static ItemFloorSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and schedule the rebind that hands it
   * to the root widget.
   */
  public abstract void setFloor(@Nullable FloorBean floor);

  @Deprecated
  public static ItemFloorSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class through the binding mapper before the cast.
    return (ItemFloorSentenceBinding)bind(component, view, R.layout.item_floor_sentence);
  }

  @Deprecated
  @NonNull
  public static ItemFloorSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloorSentenceBinding)inflateInternal(inflater, R.layout.item_floor_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return (ItemFloorSentenceBinding)inflateInternal(inflater, R.layout.item_floor_sentence, null, false, component);
  }
}
