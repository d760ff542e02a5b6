/*
 * Holds typed references to an image, a close image and a confirm text view from
 * popup_banding_school_tips, with no bindable variables. The static factories either inflate that
 * layout or wrap an existing view. Each one ends in ViewDataBinding, with DataBindingUtil's
 * default component filling in when none is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupBandingSchoolTipsBinding extends ViewDataBinding {

  @NonNull public final ImageView iv1;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvConfirm;

  /**
   * Field values come from the subclass, which picks them out of its bindings array by slot.
   */
  protected PopupBandingSchoolTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView ivClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupBandingSchoolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than kept here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBandingSchoolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBandingSchoolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBandingSchoolTipsBinding>inflateInternal(inflater, R.layout.popup_banding_school_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupBandingSchoolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBandingSchoolTipsBinding>inflateInternal(inflater, R.layout.popup_banding_school_tips, root, attachToRoot, component);
  }

  public static PopupBandingSchoolTipsBinding bind(@NonNull View view) {
    // Wraps a view that already exists; the cast in the overload below holds only for a view from
    // popup_banding_school_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBandingSchoolTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupBandingSchoolTipsBinding)bind(component, view, R.layout.popup_banding_school_tips);
  }
}
