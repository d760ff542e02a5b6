package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class FragmentPostAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvContent;

  protected FragmentPostAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout rlEmpty, RecyclerView rvList, TextView tvAddressTitle,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostAddressBookBinding>inflateInternal(inflater, R.layout.fragment_post_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostAddressBookBinding>inflateInternal(inflater, R.layout.fragment_post_address_book, null, false, component);
  }

  public static FragmentPostAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostAddressBookBinding)bind(component, view, R.layout.fragment_post_address_book);
  }
}
