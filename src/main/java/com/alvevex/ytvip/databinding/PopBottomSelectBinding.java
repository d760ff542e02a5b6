package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class PopBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvItem;

  protected PopBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, ImageView ivClose, RecyclerView rvList, RoundTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvItem = tvItem;
  }

  @NonNull
  public static PopBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBottomSelectBinding>inflateInternal(inflater, R.layout.pop_bottom_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBottomSelectBinding>inflateInternal(inflater, R.layout.pop_bottom_select, null, false, component);
  }

  public static PopBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopBottomSelectBinding)bind(component, view, R.layout.pop_bottom_select);
  }
}
