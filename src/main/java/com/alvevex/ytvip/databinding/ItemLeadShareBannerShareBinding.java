/*
 * Declares the abstract binding for the share banner layout, exposing the content RecyclerView,
 * the included barcode binding and three bindable values: avatar, nickname and a share record.
 * Callers get an instance through the static inflate or bind factories and then use the abstract
 * setters. The subclass implements those setters and applies the values to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPoster;

public abstract class ItemLeadShareBannerShareBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final IncludeLeadShareBarcodeBinding viewBarcode;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mNickname;

  @Bindable
  protected LeadPoster.Share mShare;

  /**
   * The subclass passes 1 local field, the included barcode binding.
   */
  protected ItemLeadShareBannerShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, IncludeLeadShareBarcodeBinding viewBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.viewBarcode = viewBarcode;
  }

  public abstract void setAvatar(@Nullable String Avatar);

  public abstract void setNickname(@Nullable String Nickname);

  public abstract void setShare(@Nullable LeadPoster.Share Share);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public LeadPoster.Share getShare() {
    return mShare;
  }

  @NonNull
  public static ItemLeadShareBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadShareBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lead_share_banner_share; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemLeadShareBannerShareBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadShareBannerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadShareBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<ItemLeadShareBannerShareBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_share, null, false, component);
  }

  public static ItemLeadShareBannerShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadShareBannerShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from the share banner layout and casts the result to this
    // type.
    return (ItemLeadShareBannerShareBinding)bind(component, view, R.layout.item_lead_share_banner_share);
  }
}
