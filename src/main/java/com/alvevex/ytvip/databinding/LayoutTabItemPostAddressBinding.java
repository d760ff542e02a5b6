/*
 * Declares the post-address tab item binding: two views, ivBg and tvName, plus two bindable
 * variables, checked and name. Getters read the protected fields directly. The setters are
 * abstract, and the concrete binding stores each value, marks it dirty and schedules a rebind. The
 * static inflate and bind overloads all resolve to the layout_tab_item_post_address resource, and
 * those without a component use DataBindingUtil's default one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class LayoutTabItemPostAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mName;

  @NonNull
  public final TextView tvName;

  protected LayoutTabItemPostAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  /**
   * Returns the boxed value as last set, which may be null. No unboxing or default is applied
   * here.
   */
  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static LayoutTabItemPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return ViewDataBinding.<LayoutTabItemPostAddressBinding>inflateInternal(inflater, R.layout.layout_tab_item_post_address, null, false, component);
  }

  @NonNull
  public static LayoutTabItemPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemPostAddressBinding>inflateInternal(inflater, R.layout.layout_tab_item_post_address, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component. The result is cast to this type by the overload below.
   */
  public static LayoutTabItemPostAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabItemPostAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTabItemPostAddressBinding)bind(component, view, R.layout.layout_tab_item_post_address);
  }
}
