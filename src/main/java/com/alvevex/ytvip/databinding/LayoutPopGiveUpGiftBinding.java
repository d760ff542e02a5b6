package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class LayoutPopGiveUpGiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final RoundTextView tvConfirm;

  protected LayoutPopGiveUpGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, RecyclerView rcvReason, RoundTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.rcvReason = rcvReason;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutPopGiveUpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopGiveUpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopGiveUpGiftBinding>inflateInternal(inflater, R.layout.layout_pop_give_up_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopGiveUpGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopGiveUpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopGiveUpGiftBinding>inflateInternal(inflater, R.layout.layout_pop_give_up_gift, null, false, component);
  }

  public static LayoutPopGiveUpGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopGiveUpGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopGiveUpGiftBinding)bind(component, view, R.layout.layout_pop_give_up_gift);
  }
}
