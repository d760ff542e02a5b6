/*
 * Binds GuideView's two view fields by id and clears them on unbind. Each lookup fails with an
 * error naming the field if the id is missing or the view has the wrong type. Calling unbind a
 * second time throws.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class GuideView_ViewBinding implements Unbinder {
  private GuideView target;

  @UiThread
  public GuideView_ViewBinding(GuideView target) {
    // The view itself is used as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public GuideView_ViewBinding(GuideView target, View source) {
    this.target = target;

    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind is detected by the
    // check above.
    this.target = null;

    target.ivGuide = null;
    target.mTvJump = null;
  }
}
