/*
 * Binds CameraVideoGuidPopup's player view, three image views and two text views by id. Taps on
 * the play icon, the close icon and the go text go to its onViewClicked with the tapped view.
 * Those three views are both fields and click targets, so each is looked up once, cast to its
 * field type and kept so unbind can detach its listener. unbind nulls the six fields and the three
 * listeners, and it may run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerSimpleView;

public class CameraVideoGuidPopup_ViewBinding implements Unbinder {
  private CameraVideoGuidPopup target;

  private View viewIvPlay;

  private View viewIvVideoClose;

  private View viewTvGo;

  @UiThread
  public CameraVideoGuidPopup_ViewBinding(final CameraVideoGuidPopup target, View source) {
    this.target = target;

    View view;
    target.mTorlevoPlayerSimpleView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTorlevoPlayerSimpleView'", TorlevoPlayerSimpleView.class);
    // One findRequiredView serves both the field and the listener. castView throws if the view is
    // not an ImageView, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewIvPlay = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so one tap cannot start and pause the video at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_video_close, "field 'mIvClose'", ImageView.class);
    viewIvVideoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'mTvGo' and method 'onViewClicked'");
    target.mTvGo = Utils.castView(view, R.id.tv_go, "field 'mTvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cover is bound last. All fields are still set within this constructor, before any tap
    // can reach onViewClicked.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraVideoGuidPopup target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The popup's dismiss listener may already have nulled mTorlevoPlayerSimpleView; assigning null
    // again is harmless.
    target.mTorlevoPlayerSimpleView = null;
    target.mIvPlay = null;
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mTvGo = null;
    target.mIvCover = null;

    // Removing the three listeners stops the views from holding the popup through the anonymous
    // classes.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvVideoClose.setOnClickListener(null);
    viewIvVideoClose = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
  }
}
