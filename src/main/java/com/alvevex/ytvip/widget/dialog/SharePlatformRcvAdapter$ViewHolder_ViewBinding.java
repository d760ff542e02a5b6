/*
 * Finds the share item's text view in an inflated item view, stores it in the holder's field, and
 * clears that field again on unbind.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SharePlatformRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SharePlatformRcvAdapter.ViewHolder target;

  @UiThread
  public SharePlatformRcvAdapter$ViewHolder_ViewBinding(SharePlatformRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePlatformRcvAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the target was already set to null, so the field is
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShare = null;
  }
}
