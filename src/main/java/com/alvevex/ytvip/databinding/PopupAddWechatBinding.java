/*
 * Gives typed access to the cancel, confirm and title views of the popup_add_wechat layout, and
 * holds one bindable click listener, dismiss, which subclasses store through setDismiss. Every
 * static inflate and bind factory ends in ViewDataBinding with R.layout.popup_add_wechat and casts
 * the result to this type. When the caller gives no binding component, DataBindingUtil's default
 * component is used.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupAddWechatBinding extends ViewDataBinding {

  @NonNull public final RoundTextView tvCancel;

  @NonNull public final RoundTextView tvConfirm;

  @NonNull public final TextView tvPopTitle;

  /**
   * Null until setDismiss stores a listener; getDismiss returns that same reference.
   */
  @Bindable
  protected View.OnClickListener mDismiss;

  protected PopupAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvCancel, RoundTextView tvConfirm, TextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPopTitle = tvPopTitle;
  }

  /**
   * The implementing class also routes setVariable for the listener's id here, so both paths write
   * the same field.
   */
  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAddWechatBinding>inflateInternal(inflater, R.layout.popup_add_wechat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAddWechatBinding>inflateInternal(inflater, R.layout.popup_add_wechat, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static PopupAddWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_add_wechat.
    return (PopupAddWechatBinding)bind(component, view, R.layout.popup_add_wechat);
  }
}
