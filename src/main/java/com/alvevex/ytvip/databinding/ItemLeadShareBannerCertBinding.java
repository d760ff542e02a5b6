/*
 * Abstract binding for the item_lead_share_banner_cert layout, which holds three bindable values:
 * an avatar string, a LeadPoster.FinishCert and a nickname. It also exposes a description TextView
 * and the binding of an included barcode layout. The subclass supplies both views through the
 * constructor and implements the three setters. The getters return the stored fields as they are.
 * Each inflate or bind overload without a component forwards to the overload with
 * DataBindingUtil's default component. That overload then calls ViewDataBinding with this layout's
 * id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPoster;

public abstract class ItemLeadShareBannerCertBinding extends ViewDataBinding {
  /**
   * Handed in once by the subclass constructor from the mapped views.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Binding of the nested barcode layout, exposed so callers can reach its views and variables
   * directly.
   */
  @NonNull
  public final IncludeLeadShareBarcodeBinding viewBarcode;

  /**
   * Each of the three bindable fields stays null until its setter runs, so the layout can be bound
   * with any subset of them set.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected LeadPoster.FinishCert mCert;

  @Bindable
  protected String mNickname;

  protected ItemLeadShareBannerCertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, IncludeLeadShareBarcodeBinding viewBarcode) {
    // The two view references are final, so they point to the same views for the binding's whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.viewBarcode = viewBarcode;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and schedules a rebind of
   * the views that use it.
   */
  public abstract void setAvatar(@Nullable String avatar);

  public abstract void setCert(@Nullable LeadPoster.FinishCert cert);

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @Nullable
  public LeadPoster.FinishCert getCert() {
    return mCert;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static ItemLeadShareBannerCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadShareBannerCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareBannerCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only informs inflation and the view is not added.
    return ViewDataBinding.<ItemLeadShareBannerCertBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_cert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareBannerCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root, so the caller attaches the returned view itself.
    return ViewDataBinding.<ItemLeadShareBannerCertBinding>inflateInternal(inflater, R.layout.item_lead_share_banner_cert, null, false, component);
  }

  public static ItemLeadShareBannerCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadShareBannerCertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the item_lead_share_banner_cert id back to this type.
    return (ItemLeadShareBannerCertBinding)bind(component, view, R.layout.item_lead_share_banner_cert);
  }
}
