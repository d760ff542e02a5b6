/*
 * Binds the activity_another_got_gift layout to six typed view references and has no data
 * variables. A concrete subclass fills the fields through the protected constructor. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_another_got_gift, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AnotherGotGiftView;

public abstract class ActivityAnotherGotGiftBinding extends ViewDataBinding {

  @NonNull
  public final AnotherGotGiftView gotCourseMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Root ConstraintLayout of the layout, taken from slot 0 of the mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTestTip;

  /**
   * Every field is final and set once here. _localFieldCount is handed to ViewDataBinding as the
   * number of observed fields, and the subclass passes 0.
   */
  protected ActivityAnotherGotGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnotherGotGiftView gotCourseMain, ImageView ivBg, ImageView ivClose,
      ConstraintLayout main, TextView tvConfirm, TextView tvTestTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotCourseMain = gotCourseMain;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.main = main;
    this.tvConfirm = tvConfirm;
    this.tvTestTip = tvTestTip;
  }

  @NonNull
  public static ActivityAnotherGotGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnotherGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnotherGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAnotherGotGiftBinding>inflateInternal(inflater, R.layout.activity_another_got_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnotherGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root element gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityAnotherGotGiftBinding>inflateInternal(inflater, R.layout.activity_another_got_gift, null, false, component);
  }

  public static ActivityAnotherGotGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherGotGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityAnotherGotGiftBinding)bind(component, view, R.layout.activity_another_got_gift);
  }
}
