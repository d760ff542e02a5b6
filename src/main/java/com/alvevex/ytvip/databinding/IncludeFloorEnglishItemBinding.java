/*
 * Binds the floor English item layout to four values: a Boolean def flag and title, numerator and
 * denominator strings. Each value is kept in a protected field with a getter and an abstract
 * setter. Concrete subclasses store the value, mark it changed and rebind. The static inflate and
 * bind factories obtain an instance from the layout resource, with the shorter overloads supplying
 * DataBindingUtil's default component.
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

public abstract class IncludeFloorEnglishItemBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null. IncludeFloorEnglishItemBindingImpl unboxes null as false when
   * deriving the inverted flag.
   */
  @Bindable
  protected Boolean mDef;

  @Bindable
  protected String mDenominator;

  @Bindable
  protected String mNumerator;

  @Bindable
  protected String mTitle;

  /**
   * No views are exposed as fields; IncludeFloorEnglishItemBindingImpl holds the bound views
   * privately.
   */
  protected IncludeFloorEnglishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDef(@Nullable Boolean def);

  public abstract void setDenominator(@Nullable String denominator);

  public abstract void setNumerator(@Nullable String numerator);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getDef() {
    return mDef;
  }

  @Nullable
  public String getDenominator() {
    return mDenominator;
  }

  @Nullable
  public String getNumerator() {
    return mNumerator;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeFloorEnglishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFloorEnglishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFloorEnglishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a component end here or in the next method; both cast
    // ViewDataBinding's result to this type.
    return ViewDataBinding.<IncludeFloorEnglishItemBinding>inflateInternal(inflater, R.layout.include_floor_english_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeFloorEnglishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFloorEnglishItemBinding>inflateInternal(inflater, R.layout.include_floor_english_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static IncludeFloorEnglishItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFloorEnglishItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeFloorEnglishItemBinding)bind(component, view, R.layout.include_floor_english_item);
  }
}
