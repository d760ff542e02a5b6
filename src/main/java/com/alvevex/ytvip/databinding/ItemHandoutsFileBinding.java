/*
 * Declares the binding for the item_handouts_file layout, a row built from a CheckBox, a divider
 * view and an included file-node layout whose own binding is exposed as viewFileInfo. No bindable
 * variables are declared, so callers work on these public fields directly. They get an instance
 * from the static bind or inflate methods.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemHandoutsFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View ruleLine;

  /**
   * This is the included layout's binding, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final IncludeHandoutsFileNodeBinding viewFileInfo;

  /**
   * All three members come from the subclass and are assigned once; they are final and marked
   * non-null.
   */
  protected ItemHandoutsFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View ruleLine, IncludeHandoutsFileNodeBinding viewFileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ruleLine = ruleLine;
    this.viewFileInfo = viewFileInfo;
  }

  /**
   * Wraps an existing item_handouts_file view using the default binding component.
   */
  public static ItemHandoutsFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandoutsFileBinding)bind(component, view, R.layout.item_handouts_file);
  }

  @NonNull
  public static ItemHandoutsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandoutsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, then casts the result to this
    // type.
    return (ItemHandoutsFileBinding)inflateInternal(inflater, R.layout.item_handouts_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoutsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandoutsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return (ItemHandoutsFileBinding)inflateInternal(inflater, R.layout.item_handouts_file, null, false, component);
  }
}
