/*
 * Holds typed references to the views of the activity_confirm_address_with_pkg layout, plus a
 * bindable address item, and offers static entry points that either inflate that layout or attach
 * to a view that is already inflated. Every inflate and bind overload passes the same layout id to
 * the data binding library's ViewDataBinding methods, so the concrete subclass they return decides
 * how views are wired and how the item is shown. setItem is abstract. getItem only reads the
 * stored field, so callers get back whatever a subclass last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean;

/**
 * A subclass must implement setItem so that storing mItem also performs whatever view refresh it
 * needs.
 */
public abstract class ActivityConfirmAddressWithPkgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressTitle;

  @NonNull
  public final FrameLayout flEditAddress;

  @NonNull
  public final FrameLayout flExchangeAddress;

  @NonNull
  public final ImageView ivAddressTag;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNoresultTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RoundTextView rtvAction;

  @NonNull
  public final RoundTextView rtvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The address record shown by the layout. It may be null, and getItem returns whatever the last
   * setItem stored.
   */
  @Bindable
  protected AddressBean.ResultsBean mItem;

  /**
   * Receives views the subclass has already located and stores each one in its final field.
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected ActivityConfirmAddressWithPkgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clAddressTitle,
      FrameLayout flEditAddress, FrameLayout flExchangeAddress, ImageView ivAddressTag, View line,
      LinearLayout llNoresultTitle, RelativeLayout rlBottom, RelativeLayout rlHead,
      RoundTextView rtvAction, RoundTextView rtvAddAddress, TextView tvAddress,
      TextView tvAddressTitle, TextView tvBack, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAddressTitle = clAddressTitle;
    this.flEditAddress = flEditAddress;
    this.flExchangeAddress = flExchangeAddress;
    this.ivAddressTag = ivAddressTag;
    this.line = line;
    this.llNoresultTitle = llNoresultTitle;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rtvAction = rtvAction;
    this.rtvAddAddress = rtvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable AddressBean.ResultsBean item);

  @Nullable
  public AddressBean.ResultsBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not supply one.
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityConfirmAddressWithPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmAddressWithPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmAddressWithPkgBinding>inflateInternal(inflater, R.layout.activity_confirm_address_with_pkg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityConfirmAddressWithPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmAddressWithPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmAddressWithPkgBinding>inflateInternal(inflater, R.layout.activity_confirm_address_with_pkg, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The cast assumes
   * the view came from the matching layout.
   */
  public static ActivityConfirmAddressWithPkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmAddressWithPkgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmAddressWithPkgBinding)bind(component, view, R.layout.activity_confirm_address_with_pkg);
  }
}
