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
import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.SecKillHomeMajorWidget;

public abstract class ItemHomeMajorSeckillBinding extends ViewDataBinding {
  @NonNull
  public final SecKillHomeMajorWidget widgetHomeMajorSeckill;

  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  @Bindable
  protected HomeMajorFloorBean mFloor;

  protected ItemHomeMajorSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecKillHomeMajorWidget widgetHomeMajorSeckill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetHomeMajorSeckill = widgetHomeMajorSeckill;
  }

  public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

  @Nullable
  public HomeMajorFloorClickProxy getClick() {
    return mClick;
  }

  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

  @Nullable
  public HomeMajorFloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemHomeMajorSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMajorSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorSeckillBinding>inflateInternal(inflater, R.layout.item_home_major_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMajorSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMajorSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorSeckillBinding>inflateInternal(inflater, R.layout.item_home_major_seckill, null, false, component);
  }

  public static ItemHomeMajorSeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorSeckillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMajorSeckillBinding)bind(component, view, R.layout.item_home_major_seckill);
  }
}
