/*
 * Wires the About screen's views into AboutActivity's fields and routes taps on the WeChat, Weibo
 * and service items to onViewClicked, which tells them apart by view id. The one-argument
 * constructor binds against the window's decor view, so the activity's content view must already
 * be set. unbind clears every field and listener and may run only once.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private AboutActivity target;

  /**
   * These three view references are kept so that unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View wechatView;

  private View sinaView;

  private View serviceView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_view, "field 'mWechatView' and method 'onViewClicked'");
    target.mWechatView = Utils.castView(view, R.id.wechat_view, "field 'mWechatView'", MineItemView.class);
    wechatView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_view, "field 'mSinaView' and method 'onViewClicked'");
    target.mSinaView = Utils.castView(view, R.id.sina_view, "field 'mSinaView'", MineItemView.class);
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_view, "field 'mServiceView' and method 'onViewClicked'");
    target.mServiceView = Utils.castView(view, R.id.service_view, "field 'mServiceView'", MineItemView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // The first call nulls target, so any second call throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvInfo = null;
    target.mTvVersion = null;
    target.mWechatView = null;
    target.mSinaView = null;
    target.mServiceView = null;

    // Detaching the listeners drops their captured reference to the activity.
    wechatView.setOnClickListener(null);
    wechatView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
