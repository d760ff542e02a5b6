/*
 * Wires ForgetPwdActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view under the source root, casts it and stores it in the
 * activity's field. The four clickable views get a debouncing listener that forwards to
 * onViewClicked, and a reference to each is kept here so that unbind can detach it. unbind
 * reverses all of this and may run only once per binding.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.PhoneEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity activity;

  private View actionView;

  private View captchaView;

  private View pwdClearView;

  private View phoneClearView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity activity) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's full view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each findRequired call fails at bind time when the id is missing or the view has the wrong
    // type, and the quoted text names the field in that error.
    activity.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", NormalTitleBar.class);
    activity.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", PhoneEditText.class);
    activity.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    // The captcha label is both a field and a click target, so it is found once, cast for the
    // field and kept as captchaView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'mTvCaptcha' and method 'onViewClicked'");
    activity.mTvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'mTvCaptcha'", TextView.class);
    captchaView = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked, which then applies
    // its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    activity.mCbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'mCbShowPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    activity.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'mIvPwdClear' and method 'onViewClicked'");
    activity.mIvPwdClear = Utils.castView(view, R.id.iv_pwd_clear, "field 'mIvPwdClear'", ImageView.class);
    pwdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onViewClicked'");
    activity.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so a second unbind finds null and throws
    // instead of nulling the fields twice.
    ForgetPwdActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTitlebar = null;
    activity.mEtUsername = null;
    activity.mEtCaptcha = null;
    activity.mTvCaptcha = null;
    activity.mEtPwd = null;
    activity.mCbShowPwd = null;
    activity.mTvAction = null;
    activity.mIvPwdClear = null;
    activity.mIvPhoneClear = null;

    // Removing the listeners breaks their link back to the activity, and nulling the saved views
    // releases them as well.
    captchaView.setOnClickListener(null);
    captchaView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    pwdClearView.setOnClickListener(null);
    pwdClearView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
  }
}
