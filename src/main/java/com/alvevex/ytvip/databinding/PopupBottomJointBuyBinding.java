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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopupBottomJointBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RecyclerView rcvSubject;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvSubject;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  protected PopupBottomJointBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClosePop, ShapeableImageView ivCover, RecyclerView rcvSubject, TextView tvBuy,
      TextView tvDiscount, TextView tvPrice, RoundTextView tvSubject, RoundTextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosePop = ivClosePop;
    this.ivCover = ivCover;
    this.rcvSubject = rcvSubject;
    this.tvBuy = tvBuy;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvSubject = tvSubject;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupBottomJointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomJointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomJointBuyBinding>inflateInternal(inflater, R.layout.popup_bottom_joint_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomJointBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomJointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBottomJointBuyBinding>inflateInternal(inflater, R.layout.popup_bottom_joint_buy, null, false, component);
  }

  public static PopupBottomJointBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomJointBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupBottomJointBuyBinding)bind(component, view, R.layout.popup_bottom_joint_buy);
  }
}
