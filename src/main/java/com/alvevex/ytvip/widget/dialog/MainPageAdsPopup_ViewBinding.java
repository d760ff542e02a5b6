/*
 * Connects MainPageAdsPopup to its layout. It finds the ad image, stores it in the popup's mIvAds
 * field, and sends clicks on the image and the close icon to onViewClicked through debouncing
 * listeners. unbind() undoes this once and throws if it is called a second time.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MainPageAdsPopup_ViewBinding implements Unbinder {
  private MainPageAdsPopup target;

  /**
   * The clickable views are kept so that unbind() can remove their listeners.
   */
  private View viewIvAds;

  private View viewIvClose;

  @UiThread
  public MainPageAdsPopup_ViewBinding(MainPageAdsPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_ads, "field 'mIvAds' and method 'onViewClicked'");
    target.mIvAds = Utils.castView(view, R.id.iv_ads, "field 'mIvAds'", ImageView.class);
    viewIvAds = view;
    // The debouncing listener drops a quick repeat tap, so onViewClicked does not run twice for
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageAdsPopup target = this.target;
    // A null target means unbind() already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAds = null;

    viewIvAds.setOnClickListener(null);
    viewIvAds = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
