/*
 * Looks up the rcv_content RecyclerView in the window's decor view, or in a given source view, and
 * assigns it to the activity's rcvContent; a missing view makes the lookup fail. unbind clears the
 * field and can run once, since it nulls target and throws if target is already null.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SchoolSocialActivity_ViewBinding implements Unbinder {
  private SchoolSocialActivity target;

  @UiThread
  public SchoolSocialActivity_ViewBinding(SchoolSocialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSocialActivity_ViewBinding(SchoolSocialActivity target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSocialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
  }
}
