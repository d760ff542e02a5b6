/*
 * Connects QuickLoginActivity to its layout with ButterKnife. The constructor looks up each view
 * by resource id and stores nine of them in the activity's fields. It also attaches a debouncing
 * click listener to nine clickable views, and all of them forward to the activity's single
 * onViewClick handler, which branches on the clicked view. The clickable views are also held in
 * this object's own fields so that unbind can later detach their listeners. Construction needs the
 * layout already inflated, and unbind works only once; a second call throws.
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

public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private QuickLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for the view fields below,
   * some of which (close, pop close and the alternative login entries) have no matching field in
   * the activity.
   */
  private View viewGetCode;

  private View viewLogin;

  private View viewPhoneClear;

  private View viewClose;

  private View viewClosePop;

  private View viewQqLogin;

  private View viewWechatLogin;

  private View viewOneKeyLogin;

  private View viewPwdLogin;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // The layout id et_username fills the field named mEtPhone. findRequiredViewAsType throws an
    // exception quoting the description string if the view is absent or of another type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtPhone'", PhoneEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The view is fetched once so the same instance can fill the typed field through castView and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread
    // re-enables it, so a rapid double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'mTvPageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onViewClick'");
    target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    viewPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mTvQuickLogin'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // This view is only a click target: no activity field is assigned, and the reference is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pop, "method 'onViewClick'");
    viewClosePop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClick'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClick'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_key_login, "method 'onViewClick'");
    viewOneKeyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClick'");
    viewPwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginActivity target = this.target;
    // Clearing target before anything else makes a second unbind hit this check and throw, instead
    // of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after teardown, so any later
    // access from the activity sees null.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvPageName = null;
    target.mTvLogin = null;
    target.mIvPhoneClear = null;
    target.mTvQuickLogin = null;
    target.mTvAgreement = null;
    target.mCbAgreement = null;

    // Each listener is detached before the reference is dropped, because the anonymous listener
    // captures the activity and would otherwise keep it reachable from the view tree.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPhoneClear.setOnClickListener(null);
    viewPhoneClear = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClosePop.setOnClickListener(null);
    viewClosePop = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewOneKeyLogin.setOnClickListener(null);
    viewOneKeyLogin = null;
    viewPwdLogin.setOnClickListener(null);
    viewPwdLogin = null;
  }
}
