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
import com.alvevex.ytvip.bean.SubOrderBean;

public abstract class ItemDetailSubOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @Bindable
  protected SubOrderBean mItem;

  protected ItemDetailSubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  public abstract void setItem(@Nullable SubOrderBean item);

  @Nullable
  public SubOrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSubOrderBinding>inflateInternal(inflater, R.layout.item_detail_sub_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSubOrderBinding>inflateInternal(inflater, R.layout.item_detail_sub_order, null, false, component);
  }

  public static ItemDetailSubOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSubOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailSubOrderBinding)bind(component, view, R.layout.item_detail_sub_order);
  }
}
