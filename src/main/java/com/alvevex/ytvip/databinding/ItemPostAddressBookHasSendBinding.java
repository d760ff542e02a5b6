/*
 * Declares the typed binding for item_post_address_book_has_send. It holds final references to a
 * header layout, a tag image, an express description text view and a child RecyclerView, plus a
 * bindable HasSendBookBean item. The static inflate overloads create the layout and the bind
 * overloads wrap an existing view. Each returns the concrete subclass through ViewDataBinding
 * helpers, and that subclass implements setItem.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HasSendBookBean;

public abstract class ItemPostAddressBookHasSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * A list nested inside each row; nothing in this binding sets its adapter or content.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvExpressDesc;

  /**
   * Kept for getItem; the concrete subclass assigns it in setItem.
   */
  @Bindable
  protected HasSendBookBean mItem;

  /**
   * The subclass passes the four views it found by id in the inflated layout.
   */
  protected ItemPostAddressBookHasSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTag, RelativeLayout rlHead, RecyclerView rvChild,
      TextView tvExpressDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.rlHead = rlHead;
    this.rvChild = rvChild;
    this.tvExpressDesc = tvExpressDesc;
  }

  public abstract void setItem(@Nullable HasSendBookBean item);

  @Nullable
  public HasSendBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostAddressBookHasSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressBookHasSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemPostAddressBookHasSendBinding>inflateInternal(inflater, R.layout.item_post_address_book_has_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostAddressBookHasSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAddressBookHasSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemPostAddressBookHasSendBinding>inflateInternal(inflater, R.layout.item_post_address_book_has_send, null, false, component);
  }

  public static ItemPostAddressBookHasSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAddressBookHasSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_post_address_book_has_send.
    return (ItemPostAddressBookHasSendBinding)bind(component, view, R.layout.item_post_address_book_has_send);
  }
}
