/*
 * Wires ModifyPwdActivity to its layout by looking up each view by id and storing it in the
 * activity's fields. It hooks the four clickable views to onViewClicked through debouncing
 * listeners. The constructor must run before the activity reads any bound field, and unbind
 * reverses every assignment and listener, once only.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it is the marker that makes a second unbind fail.
   */
  private ModifyPwdActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View viewTvCaptcha;

  private View viewTvAction;

  private View viewIvPwdClear;

  private View viewIvPwdClearAgain;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the window's decor view as the root to search, so every id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type, so
    // a layout change fails here at bind time.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", PhoneEditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    // Clickable views are fetched first and cast separately, because the untyped view is also
    // needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'mTvCaptcha' and method 'onViewClicked'");
    target.mTvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'mTvCaptcha'", TextView.class);
    viewTvCaptcha = view;
    // Each click goes through ButterKnife's debouncing listener before reaching onViewClicked,
    // which also applies its own fast double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'mEtPwdAgain'", EditText.class);
    target.mCbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_new_pwd, "field 'mCbShowPwd'", CheckBox.class);
    target.mCbShowPwdAgain = Utils.findRequiredViewAsType(source, R.id.cb_show_new_pwd_again, "field 'mCbShowPwdAgain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'mIvPwdClear' and method 'onViewClicked'");
    target.mIvPwdClear = Utils.castView(view, R.id.iv_pwd_clear, "field 'mIvPwdClear'", ImageView.class);
    viewIvPwdClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear_again, "field 'mIvPwdClearAgain' and method 'onViewClicked'");
    target.mIvPwdClearAgain = Utils.castView(view, R.id.iv_pwd_clear_again, "field 'mIvPwdClearAgain'", ImageView.class);
    viewIvPwdClearAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mEtCaptcha = null;
    target.mTvCaptcha = null;
    target.mEtPwd = null;
    target.mEtPwdAgain = null;
    target.mCbShowPwd = null;
    target.mCbShowPwdAgain = null;
    target.mTvAction = null;
    target.mIvPwdClear = null;
    target.mIvPwdClearAgain = null;

    // Detaching the listeners keeps the views from still calling into the activity after unbind.
    viewTvCaptcha.setOnClickListener(null);
    viewTvCaptcha = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewIvPwdClear.setOnClickListener(null);
    viewIvPwdClear = null;
    viewIvPwdClearAgain.setOnClickListener(null);
    viewIvPwdClearAgain = null;
  }
}
