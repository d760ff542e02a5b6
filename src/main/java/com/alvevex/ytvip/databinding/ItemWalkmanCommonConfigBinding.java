/*
 * Declares the single text view and the nullable selectItem value for the
 * item_walkman_common_config layout, plus static factories that inflate it or attach to an
 * existing view. setSelectItem is abstract so that the implementation can schedule a rebind.
 * getSelectItem returns the stored value, which is null until a value is set. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemWalkmanCommonConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * A boxed Boolean, so null is a third state next to true and false, and readers of getSelectItem
   * must handle it.
   */
  @Bindable
  protected Boolean mSelectItem;

  protected ItemWalkmanCommonConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setSelectItem(@Nullable Boolean selectItem);

  @Nullable
  public Boolean getSelectItem() {
    return this.mSelectItem;
  }

  /**
   * The overloads without a component fall back to the default DataBindingComponent and inflate
   * the same layout id.
   */
  @NonNull
  public static ItemWalkmanCommonConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkmanCommonConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanCommonConfigBinding>inflateInternal(inflater, R.layout.item_walkman_common_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalkmanCommonConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkmanCommonConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanCommonConfigBinding>inflateInternal(inflater, R.layout.item_walkman_common_config, null, false, component);
  }

  public static ItemWalkmanCommonConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalkmanCommonConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than creating a new one.
    return (ItemWalkmanCommonConfigBinding)bind(component, view, R.layout.item_walkman_common_config);
  }
}
