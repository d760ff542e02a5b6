/*
 * Holds typed references to every view of the deposit payment-result layout and offers static
 * factories that inflate that layout or attach to an existing view tree. The overloads without a
 * component pass DataBindingUtil's default component to the component-taking forms. Those forms
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_deposit_pay_result. A
 * concrete subclass fills the view fields through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public abstract class ActivityDepositPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPayResult;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPayTip;

  @NonNull
  public final NetworkErrorView networkView;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvBackMainPage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStudy;

  /**
   * Typed as CountdownView rather than TextView, so countdown methods are reachable without a
   * cast.
   */
  @NonNull
  public final CountdownView tvTimeCount;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final View viewLine1;

  /**
   * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding. Each view
   * argument is stored in a final field, so the references stay fixed for the binding's life.
   */
  protected ActivityDepositPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPayResult, ImageView ivOk, LinearLayout llBottom, LinearLayout llPayTip,
      NetworkErrorView networkView, NormalTitleBar toolbar, TextView tvBackMainPage, TextView tvNum,
      TextView tvNumTip, TextView tvPayNum, TextView tvPayTip, TextView tvResult, TextView tvStudy,
      CountdownView tvTimeCount, TextView tvTimeTip, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayResult = clPayResult;
    this.ivOk = ivOk;
    this.llBottom = llBottom;
    this.llPayTip = llPayTip;
    this.networkView = networkView;
    this.toolbar = toolbar;
    this.tvBackMainPage = tvBackMainPage;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvPayNum = tvPayNum;
    this.tvPayTip = tvPayTip;
    this.tvResult = tvResult;
    this.tvStudy = tvStudy;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeTip = tvTimeTip;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivityDepositPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets binding adapters installed through
    // DataBindingUtil.setDefaultComponent take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityDepositPayResultBinding>inflateInternal(inflater, R.layout.activity_deposit_pay_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDepositPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositPayResultBinding>inflateInternal(inflater, R.layout.activity_deposit_pay_result, root, attachToRoot, component);
  }

  public static ActivityDepositPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view tree already inflated from activity_deposit_pay_result instead of inflating a
    // new one.
    return (ActivityDepositPayResultBinding)bind(component, view, R.layout.activity_deposit_pay_result);
  }
}
