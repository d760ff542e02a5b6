/*
 * Binds six views of the video popup into its fields for Butter Knife. Clicks on the play, close
 * and go views are routed to onViewClicked. Those three views are kept in this binder so unbind
 * can detach their listeners. The player, title and cover views are bound without listeners.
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

public class HomePageVideoPopup_ViewBinding implements Unbinder {
  private HomePageVideoPopup target;

  private View viewPlay;

  private View viewVideoClose;

  private View viewGo;

  @UiThread
  public HomePageVideoPopup_ViewBinding(final HomePageVideoPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // TorlevoPlayerSimpleView, so a layout change fails while the popup is being built.
    target.mTorlevoPlayerSimpleView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTorlevoPlayerSimpleView'", TorlevoPlayerSimpleView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_video_close, "field 'mIvClose'", ImageView.class);
    viewVideoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'mTvGo' and method 'onViewClicked'");
    target.mTvGo = Utils.castView(view, R.id.tv_go, "field 'mTvGo'", TextView.class);
    viewGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageVideoPopup target = this.target;
    // A second unbind fails here, because the first call nulls target and the three listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so onViewClicked and bindData must not run on
    // it again.
    target.mTorlevoPlayerSimpleView = null;
    target.mIvPlay = null;
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mTvGo = null;
    target.mIvCover = null;

    // Clearing each listener removes the reference from the view back to the popup held by the
    // anonymous class.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewVideoClose.setOnClickListener(null);
    viewVideoClose = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
