package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class PopPostAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View rlParent;

  @NonNull
  public final RoundTextView rtvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  protected PopPostAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etName, EditText etPhone, ImageView ivClose, View rlParent,
      RoundTextView rtvAdd, TextView tvArea, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.rtvAdd = rtvAdd;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPostAddressAddBinding>inflateInternal(inflater, R.layout.pop_post_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static PopPostAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPostAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPostAddressAddBinding>inflateInternal(inflater, R.layout.pop_post_address_add, null, false, component);
  }

  public static PopPostAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPostAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPostAddressAddBinding)bind(component, view, R.layout.pop_post_address_add);
  }
}
