package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean.ResultsBean;
import com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects;
import com.flyco.roundview.RoundTextView;

public abstract class FragmentPostAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FrameLayout flEditAddress;

  @NonNull
  public final FrameLayout flExchangeAddress;

  @NonNull
  public final RoundTextView rtvAddAddress;

  @NonNull
  public final RoundTextView rtvExchangeSubject;

  @NonNull
  public final RoundTextView rtvTimes;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ConfirmAddressSubjects mConfirmAddressSubjects;

  @Bindable
  protected ResultsBean mItem;

  protected FragmentPostAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, FrameLayout flEditAddress, FrameLayout flExchangeAddress,
      RoundTextView rtvAddAddress, RoundTextView rtvExchangeSubject, RoundTextView rtvTimes,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.flEditAddress = flEditAddress;
    this.flExchangeAddress = flExchangeAddress;
    this.rtvAddAddress = rtvAddAddress;
    this.rtvExchangeSubject = rtvExchangeSubject;
    this.rtvTimes = rtvTimes;
    this.tvName = tvName;
  }

  public abstract void setConfirmAddressSubjects(@Nullable ConfirmAddressSubjects confirmAddressSubjects);

  @Nullable
  public ConfirmAddressSubjects getConfirmAddressSubjects() {
    return mConfirmAddressSubjects;
  }

  public abstract void setItem(@Nullable ResultsBean item);

  @Nullable
  public ResultsBean getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostAddressBinding>inflateInternal(inflater, R.layout.fragment_post_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostAddressBinding>inflateInternal(inflater, R.layout.fragment_post_address, null, false, component);
  }

  public static FragmentPostAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostAddressBinding)bind(component, view, R.layout.fragment_post_address);
  }
}
