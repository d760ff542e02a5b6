/*
 * Declares the typed binding for the item_post_address_book layout. It holds final references to
 * the row's image, divider, content container and two text views, plus the bindable MyBookBean
 * item. The static inflate overloads inflate that layout and the bind overloads wrap a view that
 * is already inflated; each ends in a ViewDataBinding helper that returns the concrete subclass.
 * setItem is abstract, so that subclass decides how the item reaches the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyBookBean;

public abstract class ItemPostAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The row's bindable item; it is null until setItem is called and is read back through getItem.
   */
  @Bindable
  protected MyBookBean mItem;

  /**
   * The concrete subclass calls this with views it has already found in the inflated layout; the
   * local field count is passed to ViewDataBinding unchanged.
   */
  protected ItemPostAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, View line, LinearLayout llContent, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.line = line;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass stores the value in mItem, marks it dirty and schedules a refresh of the views.
   */
  public abstract void setItem(@Nullable MyBookBean item);

  @Nullable
  public MyBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPostAddressBookBinding>inflateInternal(inflater, R.layout.item_post_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostAddressBookBinding>inflateInternal(inflater, R.layout.item_post_address_book, null, false, component);
  }

  public static ItemPostAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_post_address_book, because the helper
    // resolves the binding by that layout id.
    return (ItemPostAddressBookBinding)bind(component, view, R.layout.item_post_address_book);
  }
}
