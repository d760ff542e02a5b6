/*
 * Connects SMSVerifyPopup's seven view fields to its content view when ButterKnife.bind is called
 * in the popup's constructor. The close, clear, get-code and confirm views are each both stored in
 * a field and wired to target.onClick through a debouncing listener, and references to them are
 * kept here for unbind. The tip text view is only stored. unbind clears every field and listener,
 * and throws IllegalStateException if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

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

public class SMSVerifyPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private SMSVerifyPopup target;

  private View closeView;

  private View phoneClearView;

  private View captchaView;

  private View confirmView;

  @UiThread
  public SMSVerifyPopup_ViewBinding(final SMSVerifyPopup target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field. A missing id or wrong type throws
    // IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops repeat clicks on any ButterKnife-bound view until its posted
    // reset runs, before onClick applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The phone field needs the PhoneEditText type because the popup calls getPhoneText on it.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onClick'");
    target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'mTvCaptcha' and method 'onClick'");
    target.mTvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'mTvCaptcha'", TextView.class);
    captchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The tip view gets no listener, so unbind needs no saved reference for it.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSVerifyPopup target = this.target;
    // A second unbind would otherwise hit the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mEtUsername = null;
    target.mIvPhoneClear = null;
    target.mEtCaptcha = null;
    target.mTvCaptcha = null;
    target.mTvConfirm = null;
    target.mTvTip = null;

    // Listeners are removed through these saved references because the target's matching fields
    // were nulled above.
    closeView.setOnClickListener(null);
    closeView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
