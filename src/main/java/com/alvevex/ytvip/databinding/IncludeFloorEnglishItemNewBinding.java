/*
 * Declares the binding for the newer floor English item layout. It has the same four bindable
 * values as the older item binding: a Boolean def and numerator, denominator and title strings.
 * The fields are protected and read through getters, and the setters are abstract, so the concrete
 * subclass decides how each value reaches the views. Static inflate overloads create the layout
 * and bind overloads attach to an existing view. The short forms supply DataBindingUtil's default
 * component and delegate to the long forms, which name layout include_floor_english_item_new.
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

public abstract class IncludeFloorEnglishItemNewBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is a state distinct from false.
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
   * Takes no view arguments, so no view of this layout is exposed as a public field.
   */
  protected IncludeFloorEnglishItemNewBinding(Object _bindingComponent, View _root,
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
  public static IncludeFloorEnglishItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFloorEnglishItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this method or the next one, and both cast ViewDataBinding's
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static IncludeFloorEnglishItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFloorEnglishItemNewBinding>inflateInternal(inflater, R.layout.include_floor_english_item_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeFloorEnglishItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFloorEnglishItemNewBinding>inflateInternal(inflater, R.layout.include_floor_english_item_new, null, false, component);
  }

  public static IncludeFloorEnglishItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFloorEnglishItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should come from include_floor_english_item_new, since that layout id is
    // what this call binds against.
    return (IncludeFloorEnglishItemNewBinding)bind(component, view, R.layout.include_floor_english_item_new);
  }
}
