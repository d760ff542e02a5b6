/*
 * Binds the three child views of TorlevoPlayerSimpleView by resource id when the binding is
 * constructed; unbind() clears those fields and the held target, and can run only once.
 */
package com.alvevex.ytvip.widget.polyvplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.alvevex.ytvip.R;

/**
 * Butter Knife binding for TorlevoPlayerSimpleView; the constructor fills the three view fields and
 * unbind() clears them.
 */
public class TorlevoPlayerSimpleView_ViewBinding implements Unbinder {
  private TorlevoPlayerSimpleView target;

  @UiThread
  public TorlevoPlayerSimpleView_ViewBinding(TorlevoPlayerSimpleView target) {
    // Uses the target as its own source, so every id is looked up inside the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public TorlevoPlayerSimpleView_ViewBinding(TorlevoPlayerSimpleView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must hold all three ids.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'mVideoView'", TorlevoVideoView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", TorlevoLoadingLayout.class);
    target.mControlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'mControlView'", TorlevoPlayerMediaSimpleController.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorlevoPlayerSimpleView target = this.target;
    // Because target is nulled just below, a second unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mLoadingLayout = null;
    target.mControlView = null;
  }
}
