/*
 * Wires PrivacyRecommendActivity's switch field to its view for ButterKnife and clears it again on
 * unbind. The one-argument constructor searches the activity's window decor view, so it must run
 * after the content view is set.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.SwitchButton;

public class PrivacyRecommendActivity_ViewBinding implements Unbinder {
  private PrivacyRecommendActivity target;

  @UiThread
  public PrivacyRecommendActivity_ViewBinding(PrivacyRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyRecommendActivity_ViewBinding(PrivacyRecommendActivity target, View source) {
    this.target = target;

    // Throws if the layout has no switch_btn_privacy view or if that view is not a SwitchButton.
    target.mSwitchPrivacyBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn_privacy, "field 'mSwitchPrivacyBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyRecommendActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchPrivacyBtn = null;
  }
}
