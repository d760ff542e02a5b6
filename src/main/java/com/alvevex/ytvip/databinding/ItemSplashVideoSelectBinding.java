/*
 * Typed handle for the item_splash_video_select layout. It exposes a check ImageView and an option
 * TextView, plus two bindable Boolean inputs, checked and small, whose setters are abstract. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is given. bind casts the binding for an
 * already inflated view.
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

public abstract class ItemSplashVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOption;

  /**
   * Boxed, so it can be null as well as true or false; it stays null until setChecked is called.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Like mChecked, a nullable Boolean that is null until setSmall runs and is returned as is by
   * getSmall.
   */
  @Bindable
  protected Boolean mSmall;

  /**
   * Both views come from a subclass's mapped array, and only the field count is passed through to
   * the base constructor.
   */
  protected ItemSplashVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvOption = tvOption;
  }

  /**
   * There is one setter per bindable field, and an implementation decides how each change reaches
   * the views.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setSmall(@Nullable Boolean small);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public Boolean getSmall() {
    return mSmall;
  }

  @NonNull
  public static ItemSplashVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplashVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the binding to item_splash_video_select.
    return ViewDataBinding.<ItemSplashVideoSelectBinding>inflateInternal(inflater, R.layout.item_splash_video_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSplashVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplashVideoSelectBinding>inflateInternal(inflater, R.layout.item_splash_video_select, null, false, component);
  }

  public static ItemSplashVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplashVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_splash_video_select.
    return (ItemSplashVideoSelectBinding)bind(component, view, R.layout.item_splash_video_select);
  }
}
