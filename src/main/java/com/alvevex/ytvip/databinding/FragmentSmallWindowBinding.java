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
import androidx.databinding.ViewStubProxy;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class FragmentSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final RoundLinearLayout clLiveTip;

  @NonNull
  public final ImageView closeSmallPlayer;

  @NonNull
  public final ImageView ivLivingGif;

  @NonNull
  public final ViewStubProxy playerStub;

  @NonNull
  public final ViewStubProxy plvlcPptLandscapeChannelController;

  @NonNull
  public final ViewStubProxy plvlcVideoViewstub;

  @NonNull
  public final TextView tvLiving;

  protected FragmentSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCover, RoundLinearLayout clLiveTip, ImageView closeSmallPlayer,
      ImageView ivLivingGif, ViewStubProxy playerStub,
      ViewStubProxy plvlcPptLandscapeChannelController, ViewStubProxy plvlcVideoViewstub,
      TextView tvLiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCover = clCover;
    this.clLiveTip = clLiveTip;
    this.closeSmallPlayer = closeSmallPlayer;
    this.ivLivingGif = ivLivingGif;
    this.playerStub = playerStub;
    this.plvlcPptLandscapeChannelController = plvlcPptLandscapeChannelController;
    this.plvlcVideoViewstub = plvlcVideoViewstub;
    this.tvLiving = tvLiving;
  }

  @NonNull
  public static FragmentSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWindowBinding>inflateInternal(inflater, R.layout.fragment_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallWindowBinding>inflateInternal(inflater, R.layout.fragment_small_window, null, false, component);
  }

  public static FragmentSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallWindowBinding)bind(component, view, R.layout.fragment_small_window);
  }
}
