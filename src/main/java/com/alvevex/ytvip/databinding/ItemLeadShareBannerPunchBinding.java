/*
 * Declares the abstract binding for the punch banner layout, holding the included barcode binding
 * and four bindable values: avatar, nickname, a daily punch record and a punch name. Callers
 * obtain an instance through the static inflate or bind factories and then set values through the
 * abstract setters. The concrete subclass supplies those setters and turns the stored values into
 * view updates.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPoster;

public abstract class ItemLeadShareBannerPunchBinding extends ViewDataBinding {

  @NonNull
  public final IncludeLeadShareBarcodeBinding viewBarcode;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mNickname;

  @Bindable
  protected LeadPoster.PunchDaily mPunch;

  @Bindable
  protected String mPunchName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for the included barcode binding.
   */
  protected ItemLeadShareBannerPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLeadShareBarcodeBinding viewBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBarcode = viewBarcode;
  }

  public abstract void setAvatar(@Nullable String Avatar);

  public abstract void setNickname(@Nullable String Nickname);

  public abstract void setPunch(@Nullable LeadPoster.PunchDaily Punch);

  public abstract void setPunchName(@Nullable String PunchName);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public LeadPoster.PunchDaily getPunch() {
    return mPunch;
  }

  @Nullable
  public String getPunchName() {
    return mPunchName;
  }

  @NonNull
  public static ItemLeadShareBannerPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadShareBannerPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_lead_share_banner_punch and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemLeadShareBannerPunchBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_punch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadShareBannerPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadShareBannerPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemLeadShareBannerPunchBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_punch, null, false, component);
  }

  public static ItemLeadShareBannerPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadShareBannerPunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the result is cast to this type for the punch banner
    // layout.
    return (ItemLeadShareBannerPunchBinding)bind(component, view, R.layout.item_lead_share_banner_punch);
  }
}
