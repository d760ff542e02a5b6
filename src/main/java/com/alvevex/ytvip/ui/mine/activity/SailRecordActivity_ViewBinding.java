/*
 * Binds SailRecordActivity's list field to rcv_content for ButterKnife and clears it on unbind.
 * The one-argument constructor looks the view up from the activity's window decor view.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SailRecordActivity_ViewBinding implements Unbinder {
  private SailRecordActivity target;

  @UiThread
  public SailRecordActivity_ViewBinding(SailRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SailRecordActivity_ViewBinding(SailRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks rcv_content or if that view is not a RecyclerView.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SailRecordActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
