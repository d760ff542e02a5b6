package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityPostAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RoundTextView rtvAction;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 vpFragment;

  protected ActivityPostAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStep, RelativeLayout rlBottom, RoundTextView rtvAction, TextView tvBack,
      ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep = ivStep;
    this.rlBottom = rlBottom;
    this.rtvAction = rtvAction;
    this.tvBack = tvBack;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostAddressBinding>inflateInternal(inflater, R.layout.activity_post_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostAddressBinding>inflateInternal(inflater, R.layout.activity_post_address, null, false, component);
  }

  public static ActivityPostAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostAddressBinding)bind(component, view, R.layout.activity_post_address);
  }
}
