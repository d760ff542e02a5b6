/*
 * Base type for the binding of include_lead_share_barcode. It exposes the QR-code ImageView and
 * holds a title string for the layout. The inflate and bind overloads each pass
 * R.layout.include_lead_share_barcode to ViewDataBinding, using the default binding component
 * unless one is given. The concrete subclass supplies setTitle.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeLeadShareBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Holds the last value given to setTitle and stays null until then. The subclass shows a null
   * title as a fixed built-in text.
   */
  @Bindable
  protected String mTitle;

  protected IncludeLeadShareBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeLeadShareBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLeadShareBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLeadShareBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only when it is non-null, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<IncludeLeadShareBarcodeBinding>inflateInternal(inflater, R.layout.include_lead_share_barcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLeadShareBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLeadShareBarcodeBinding>inflateInternal(inflater, R.layout.include_lead_share_barcode, null, false, component);
  }

  public static IncludeLeadShareBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLeadShareBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (IncludeLeadShareBarcodeBinding)bind(component, view, R.layout.include_lead_share_barcode);
  }
}
