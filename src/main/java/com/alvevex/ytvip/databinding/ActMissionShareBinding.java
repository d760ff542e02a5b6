/*
 * Abstract binding for the mission share layout. It holds public references to the avatar,
 * background, share content frame, QR code image, nickname, back text and the included
 * bottom-actions binding, plus a bindable view model field that a concrete subclass fills through
 * setViewModel. The static inflate and bind factories all resolve to the act_mission_share layout,
 * using the default binding component unless one is passed in.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.vm.MissionShareViewModel;

public abstract class ActMissionShareBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout fmShareContent;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final IncludeShareBottomBinding shareActions;

  @NonNull
  public final TextView tvBack;

  /**
   * Protected so a subclass implementing setViewModel can store it; getViewModel returns it as is
   * and gives null until it is set.
   */
  @Bindable
  protected MissionShareViewModel mViewModel;

  protected ActMissionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatar, ImageView background, FrameLayout fmShareContent, ImageView ivQrCode,
      TextView nickname, IncludeShareBottomBinding shareActions, TextView tvBack) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.fmShareContent = fmShareContent;
    this.ivQrCode = ivQrCode;
    this.nickname = nickname;
    this.shareActions = shareActions;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable MissionShareViewModel viewModel);

  @Nullable
  public MissionShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMissionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMissionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMissionShareBinding>inflateInternal(inflater, R.layout.act_mission_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActMissionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMissionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActMissionShareBinding>inflateInternal(inflater, R.layout.act_mission_share, null, false, component);
  }

  public static ActMissionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMissionShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of an act_mission_share layout.
    return (ActMissionShareBinding)bind(component, view, R.layout.act_mission_share);
  }
}
