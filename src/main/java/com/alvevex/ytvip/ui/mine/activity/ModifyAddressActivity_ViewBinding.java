/*
 * Binds the activity's fields and click handlers by view id. The constructor looks up each
 * required view, casts it into the target's field, and attaches debouncing listeners that call
 * changeLocation, save, tip or clearTxt. It keeps the clickable views so that unbind can detach
 * their listeners and null every field.
 */
package com.alvevex.ytvip.ui.mine.activity;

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
import com.alvevex.ytvip.widget.ModifyAddressView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.SwitchButton;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewMaLocation;

  private View viewTvAddAddress;

  private View viewTvTip;

  private View viewIvAddressClear;

  private View viewIvPhoneClear;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when the id is missing or has the wrong type, rather than leaving
    // a null field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", NormalTitleBar.class);
    target.mModName = Utils.findRequiredViewAsType(source, R.id.ma_name, "field 'mModName'", ModifyAddressView.class);
    target.mModPhone = Utils.findRequiredViewAsType(source, R.id.ma_contact, "field 'mModPhone'", ModifyAddressView.class);
    view = Utils.findRequiredView(source, R.id.ma_location, "field 'mModLocation' and method 'changeLocation'");
    target.mModLocation = Utils.castView(view, R.id.ma_location, "field 'mModLocation'", ModifyAddressView.class);
    viewMaLocation = view;
    // A DebouncingOnClickListener filters rapid repeat clicks before calling changeLocation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLocation();
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvBottomAddress' and method 'save'");
    target.mTvBottomAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvBottomAddress'", TextView.class);
    viewTvAddAddress = view;
    // The same debouncing guards save, so a fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTvTip' and method 'tip'");
    target.mTvTip = Utils.castView(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    viewTvTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_clear, "field 'mIvAddressClear' and method 'clearTxt'");
    target.mIvAddressClear = Utils.castView(view, R.id.iv_address_clear, "field 'mIvAddressClear'", ImageView.class);
    viewIvAddressClear = view;
    // Both clear icons call the same method with the clicked view, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearTxt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'clearTxt'");
    target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    viewIvPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearTxt(v);
      }
    });
    target.mSwBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn_default, "field 'mSwBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds.
    target.mToolBar = null;
    target.mModName = null;
    target.mModPhone = null;
    target.mModLocation = null;
    target.mEtAddress = null;
    target.mTvBottomAddress = null;
    target.mTvTip = null;
    target.mIvAddressClear = null;
    target.mIvPhoneClear = null;
    target.mSwBtn = null;

    // Detaches each click listener so no view keeps calling into the activity after unbinding.
    viewMaLocation.setOnClickListener(null);
    viewMaLocation = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewIvAddressClear.setOnClickListener(null);
    viewIvAddressClear = null;
    viewIvPhoneClear.setOnClickListener(null);
    viewIvPhoneClear = null;
  }
}
