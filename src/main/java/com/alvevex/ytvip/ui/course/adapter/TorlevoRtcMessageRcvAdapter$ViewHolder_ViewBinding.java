/*
 * Connects a chat message ViewHolder to its layout: the constructor looks up the identity,
 * user-name and message text views by id and assigns them to the holder, and unbind sets them back
 * to null. unbind works only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class TorlevoRtcMessageRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TorlevoRtcMessageRcvAdapter.ViewHolder target;

  @UiThread
  public TorlevoRtcMessageRcvAdapter$ViewHolder_ViewBinding(TorlevoRtcMessageRcvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorlevoRtcMessageRcvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIdentity = null;
    target.mTvUserName = null;
    target.mTvMessage = null;
  }
}
