/*
 * Wires BindMobileActivity to its layout. Each bound field is looked up by id under the given root
 * and cast to its declared type. The captcha, action and clear views get debouncing click
 * listeners that all forward to onViewClicked, which then branches on the view id. Those three
 * clickable views are also held here so that unbind can detach their listeners.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.PhoneEditText;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity activity;

  private View captchaView;

  private View actionView;

  private View phoneClearView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity activity) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity activity, View source) {
    this.activity = activity;

    activity.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", PhoneEditText.class);
    activity.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'mTvCaptcha' and method 'onViewClicked'");
    activity.mTvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'mTvCaptcha'", TextView.class);
    captchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    activity.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onViewClicked'");
    activity.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.activity;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields and clearing the listeners drops the references between the views and the
    // activity once unbinding is done.
    target.mEtUsername = null;
    target.mEtCaptcha = null;
    target.mTvCaptcha = null;
    target.mTvAction = null;
    target.mIvPhoneClear = null;

    captchaView.setOnClickListener(null);
    captchaView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
  }
}
