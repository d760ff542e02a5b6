/*
 * Finds the row's text view and selection image by id and assigns them to the holder's fields,
 * failing if either view is missing or has the wrong type. unbind clears both fields.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseGroupRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseGroupRcvAdapter.ViewHolder target;

  @UiThread
  public CourseGroupRcvAdapter$ViewHolder_ViewBinding(CourseGroupRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.iv_select_2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'iv_select_2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupRcvAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.iv_select_2 = null;
  }
}
