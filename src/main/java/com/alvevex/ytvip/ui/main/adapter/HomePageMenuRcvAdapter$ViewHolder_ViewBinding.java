/*
 * Connects HomePageMenuRcvAdapter.ViewHolder to its row views: the constructor looks up the icon,
 * title and corner views under the row root and stores them in the holder's fields, and unbind
 * clears those fields and the held target.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class HomePageMenuRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageMenuRcvAdapter.ViewHolder target;

  @UiThread
  public HomePageMenuRcvAdapter$ViewHolder_ViewBinding(HomePageMenuRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // row layout must contain all three views.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCorner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'mIvCorner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageMenuRcvAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvCorner = null;
  }
}
