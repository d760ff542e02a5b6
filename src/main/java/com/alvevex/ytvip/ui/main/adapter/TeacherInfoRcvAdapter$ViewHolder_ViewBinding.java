/*
 * Butter Knife binding for TeacherInfoRcvAdapter.ViewHolder. The constructor looks up the profile
 * image and name views in the row and assigns them to the holder's fields. unbind nulls those
 * fields and the stored target, so calling it a second time throws IllegalStateException.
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

public class TeacherInfoRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherInfoRcvAdapter.ViewHolder target;

  @UiThread
  public TeacherInfoRcvAdapter$ViewHolder_ViewBinding(TeacherInfoRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, and the quoted
    // field name is used in that error.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoRcvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvName = null;
  }
}
