/*
 * Fills SplashVideoSelectPopup's four view fields by id from the given view, and nulls them again
 * in unbind. findRequiredViewAsType throws when an id is missing or has the wrong view type,
 * naming the field.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SplashVideoSelectPopup_ViewBinding implements Unbinder {
  private SplashVideoSelectPopup target;

  @UiThread
  public SplashVideoSelectPopup_ViewBinding(SplashVideoSelectPopup target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashVideoSelectPopup target = this.target;
    // unbind works once. It clears target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStep = null;
    target.mRcvContent = null;
    target.mTvConfirm = null;
  }
}
