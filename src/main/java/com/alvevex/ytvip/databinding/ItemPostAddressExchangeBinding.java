/*
 * Declares the typed binding for the item_post_address_exchange row. It holds final references to
 * the parent ConstraintLayout, a check image and a name text view, plus two bindable variables: an
 * address ResultsBean item and a Boolean hasSelect. The inflate overloads create the layout and
 * the bind overloads wrap an existing view; each returns the concrete subclass through
 * ViewDataBinding helpers. Both setters are abstract, so that subclass decides how changes reach
 * the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean;

/**
 * 兑换地址的item
 */
public abstract class ItemPostAddressExchangeBinding extends ViewDataBinding {
  /**
   * The concrete subclass also treats this layout as the root view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be null; the subclass unboxes null as not selected.
   */
  @Bindable
  protected Boolean mHasSelect;

  @Bindable
  protected AddressBean.ResultsBean mItem;

  protected ItemPostAddressExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setHasSelect(@Nullable Boolean hasSelect);

  /**
   * Returns null while hasSelect has never been set, so a caller that unboxes it must check first.
   */
  @Nullable
  public Boolean getHasSelect() {
    return mHasSelect;
  }

  public abstract void setItem(@Nullable AddressBean.ResultsBean item);

  @Nullable
  public AddressBean.ResultsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPostAddressExchangeBinding>inflateInternal(inflater, R.layout.item_post_address_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached.
    return ViewDataBinding.<ItemPostAddressExchangeBinding>inflateInternal(inflater, R.layout.item_post_address_exchange, null, false, component);
  }

  public static ItemPostAddressExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAddressExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_post_address_exchange.
    return (ItemPostAddressExchangeBinding)bind(component, view, R.layout.item_post_address_exchange);
  }
}
