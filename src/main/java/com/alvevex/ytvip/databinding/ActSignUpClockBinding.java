/*
 * Declares the data-binding holder for the act_sign_up_clock screen. It keeps seven views from
 * that layout as public final fields: two images, a nested scroll view, a title bar, a rounded
 * text view, a rounded frame layout and a DWebView. Callers get an instance through the static
 * inflate or bind factories. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.act_sign_up_clock to
 * ViewDataBinding. A generated subclass finds the views and hands them to the protected
 * constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

import wendu.dsbridge.DWebView;

public abstract class ActSignUpClockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final NestedScrollView nestLayout;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final RoundTextView tvClock;

  @NonNull
  public final RoundFrameLayout tvRecite;

  @NonNull
  public final DWebView web;

  /**
   * The subclass has already found each view and passes it here; _localFieldCount, the number of
   * observed fields, goes to the base unchanged.
   */
  protected ActSignUpClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivRightLogo, NestedScrollView nestLayout,
      NormalTitleBar toolbar, RoundTextView tvClock, RoundFrameLayout tvRecite, DWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivRightLogo = ivRightLogo;
    this.nestLayout = nestLayout;
    this.toolbar = toolbar;
    this.tvClock = tvClock;
    this.tvRecite = tvRecite;
    this.web = web;
  }

  /**
   * Inflates under an optional parent; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActSignUpClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignUpClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSignUpClockBinding>inflateInternal(inflater, R.layout.act_sign_up_clock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActSignUpClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignUpClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignUpClockBinding>inflateInternal(inflater, R.layout.act_sign_up_clock, null, false, component);
  }

  public static ActSignUpClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the layout id
   * goes to the base so it can pick the matching binding.
   */
  @Deprecated
  public static ActSignUpClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSignUpClockBinding)bind(component, view, R.layout.act_sign_up_clock);
  }
}
