/*
 * Gives typed access to the item_select_unit layout: a LinearLayout parent, three text views and
 * one nullable Boolean checked value. Every inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The concrete subclass that comes back implements setChecked and applies the value on rebind.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemSelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * The subclass finds the three text views by id and binds no expression to them, so callers set
   * their text directly.
   */
  @NonNull
  public final TextView tvCourseNumber;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Changed only through setChecked so the subclass can flag a rebind; getChecked returns the last
   * value set, null included.
   */
  @Bindable
  protected Boolean mChecked;

  protected ItemSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvCourseNumber, TextView tvPosition, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvCourseNumber = tvCourseNumber;
    this.tvPosition = tvPosition;
    this.tvUnitName = tvUnitName;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUnitBinding>inflateInternal(inflater, R.layout.item_select_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUnitBinding>inflateInternal(inflater, R.layout.item_select_unit, null, false, component);
  }

  public static ItemSelectUnitBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should come from the item_select_unit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectUnitBinding)bind(component, view, R.layout.item_select_unit);
  }
}
