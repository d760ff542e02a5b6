/*
 * Gives typed access to eight text views in pop_confirm_address_tips, two of them rounded-corner
 * text views. Static entry points produce an instance by inflating that layout or by binding a
 * view that already holds it. The non-deprecated inflate and bind overloads supply the default
 * binding component and delegate to deprecated counterparts. Those counterparts call
 * ViewDataBinding with the layout id. A subclass supplies the found views to the constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

/**
 * Declares no bindable variables, so instances expose only view references.
 */
public abstract class PopConfirmAddressTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass views in this parameter order, which differs from the slot numbers it
   * finds them under.
   */
  protected PopConfirmAddressTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvAddressContent, RoundTextView tvConfirm, RoundTextView tvEdit,
      TextView tvPeopleName, TextView tvPhone, TextView tvPhoneContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvPeopleName = tvPeopleName;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopConfirmAddressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopConfirmAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout params of the root are not applied to any container.
    return ViewDataBinding.<PopConfirmAddressTipsBinding>inflateInternal(inflater, R.layout.pop_confirm_address_tips, null, false, component);
  }

  @NonNull
  public static PopConfirmAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but lets the caller attach the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopConfirmAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<PopConfirmAddressTipsBinding>inflateInternal(inflater, R.layout.pop_confirm_address_tips, root, attachToRoot, component);
  }

  public static PopConfirmAddressTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopConfirmAddressTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pop_confirm_address_tips, since the base bind
    // chooses the implementation by that layout id.
    return (PopConfirmAddressTipsBinding)bind(component, view, R.layout.pop_confirm_address_tips);
  }
}
