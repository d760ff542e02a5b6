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
import com.alvevex.ytvip.bean.course2024.DeliveryInfo.Nav;

public abstract class ItemMiddleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected Nav mNav;

  protected ItemMiddleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
  }

  public abstract void setNav(@Nullable Nav nav);

  @Nullable
  public Nav getNav() {
    return mNav;
  }

  @NonNull
  public static ItemMiddleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiddleNewBinding>inflateInternal(inflater, R.layout.item_middle_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiddleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiddleNewBinding>inflateInternal(inflater, R.layout.item_middle_new, null, false, component);
  }

  public static ItemMiddleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiddleNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMiddleNewBinding)bind(component, view, R.layout.item_middle_new);
  }
}
