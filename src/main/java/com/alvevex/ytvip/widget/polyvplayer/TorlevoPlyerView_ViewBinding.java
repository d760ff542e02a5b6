package com.alvevex.ytvip.widget.polyvplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.newplayer.TorlevoTouchSpeedLayout;

public class TorlevoPlyerView_ViewBinding implements Unbinder {
  private TorlevoPlyerView target;

  @UiThread
  public TorlevoPlyerView_ViewBinding(TorlevoPlyerView target) {
    this(target, target);
  }

  @UiThread
  public TorlevoPlyerView_ViewBinding(TorlevoPlyerView target, View source) {
    this.target = target;

    target.mControlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'mControlView'", TorlevoPlayerMediaController.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'mVideoView'", TorlevoVideoView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", TorlevoLoadingLayout.class);
    target.mVolumeView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_volume_view, "field 'mVolumeView'", TorlevoPlayerVolumeView.class);
    target.mLightView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_light_view, "field 'mLightView'", TorlevoPlayerLightView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_progress_view, "field 'mProgressView'", TorlevoPlayerProgressView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_play_error_view, "field 'mErrorView'", TorlevoPlayerPlayErrorView.class);
    target.mTouchSpeedLayout = Utils.findRequiredViewAsType(source, R.id.torlevo_player_touch_speed_layout, "field 'mTouchSpeedLayout'", TorlevoTouchSpeedLayout.class);
    target.mTorlevoMarqueeView = Utils.findRequiredViewAsType(source, R.id.torlevo_marquee_view, "field 'mTorlevoMarqueeView'", PolyvMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorlevoPlyerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mControlView = null;
    target.mVideoView = null;
    target.mLoadingLayout = null;
    target.mVolumeView = null;
    target.mLightView = null;
    target.mProgressView = null;
    target.mErrorView = null;
    target.mTouchSpeedLayout = null;
    target.mTorlevoMarqueeView = null;
  }
}
