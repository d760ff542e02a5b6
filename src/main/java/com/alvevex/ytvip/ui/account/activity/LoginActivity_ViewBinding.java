/*
 * Connects LoginActivity's Butter Knife fields and click handler to a view tree. It finds each
 * required view by id, assigns it to the activity's field, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked for ten clickable ids. The clickable
 * views are also kept in this object's own fields so that unbind can remove their listeners. After
 * unbind, the activity's fields are null and a second call throws.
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
import com.alvevex.ytvip.widget.PhoneEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can detach the listener. Views such as iv_close have no activity
   * field, so this is the only reference held to them.
   */
  private View loginButton;
  private View pwdClearButton;
  private View phoneClearButton;
  private View closeButton;
  private View closePopButton;
  private View forgetPwdButton;
  private View qqLoginButton;
  private View wechatLoginButton;
  private View quickLoginButton;
  private View registerAccountButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the tree or
    // the view has a different type.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", PhoneEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mCbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'mCbShowPwd'", CheckBox.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginButton = view;
    // Butter Knife's debouncing listener filters taps on its own, ahead of the isFastDoubleClick
    // check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'mIvPwdClear' and method 'onViewClicked'");
    target.mIvPwdClear = Utils.castView(view, R.id.iv_pwd_clear, "field 'mIvPwdClear'", ImageView.class);
    pwdClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onViewClicked'");
    target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    phoneClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // These ids get only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pop, "method 'onViewClicked'");
    closePopButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    forgetPwdButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    qqLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    wechatLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_login, "method 'onViewClicked'");
    quickLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "method 'onViewClicked'");
    registerAccountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound activity field is set to null, so the activity no longer holds these views.
    target.mEtUsername = null;
    target.mEtPwd = null;
    target.mCbShowPwd = null;
    target.mTvLogin = null;
    target.mIvPwdClear = null;
    target.mIvPhoneClear = null;
    target.mTvPwdLogin = null;
    target.mTvAgreement = null;
    target.mCbAgreement = null;

    // Each of the ten stored views has its listener removed and then its reference dropped.
    loginButton.setOnClickListener(null);
    loginButton = null;
    pwdClearButton.setOnClickListener(null);
    pwdClearButton = null;
    phoneClearButton.setOnClickListener(null);
    phoneClearButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    closePopButton.setOnClickListener(null);
    closePopButton = null;
    forgetPwdButton.setOnClickListener(null);
    forgetPwdButton = null;
    qqLoginButton.setOnClickListener(null);
    qqLoginButton = null;
    wechatLoginButton.setOnClickListener(null);
    wechatLoginButton = null;
    quickLoginButton.setOnClickListener(null);
    quickLoginButton = null;
    registerAccountButton.setOnClickListener(null);
    registerAccountButton = null;
  }
}
