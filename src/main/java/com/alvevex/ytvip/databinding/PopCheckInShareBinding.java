/*
 * Holds typed references to the views of the pop_check_in_share layout, together with the
 * CheckInDetailShareResponse that feeds them, and offers static factories that inflate or bind
 * that layout. Callers get an instance from inflate or bind, then pass data to setShareData.
 * PopCheckInShareBindingImpl implements that setter and writes only tvDays and
 * tvTipsCheckInStatus, along with the status text's color. The recycler view, the date containers,
 * the QR code area and the share rows are plain references; the binding writes nothing to them.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse;

public abstract class PopCheckInShareBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The concrete subclass takes each
   * one from a fixed slot of its 18-slot view array, so parameter order and casts must stay in
   * step.
   */
  @NonNull
  public final ConstraintLayout clCheckDate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNodateBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQqFriend;

  @NonNull
  public final LinearLayout llShareDate;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final RoundLinearLayout rllQrCode;

  /**
   * The binding never fills this list; any adapter and items must be supplied from outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContinueDays;

  /**
   * Receives totalPunchDays exactly as a String, so null shows no text rather than "0".
   */
  @NonNull
  public final TextView tvDays;

  /**
   * Shows checkDesc, with its color chosen on each pass from hasChecked.
   */
  @NonNull
  public final TextView tvTipsCheckInStatus;

  @NonNull
  public final TextView tvTitleContinuousDays;

  @Bindable
  protected CheckInDetailShareResponse mShareData;

  protected PopCheckInShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckDate, ConstraintLayout clContent, ShapeableImageView ivAppIcon,
      ImageView ivClose, ImageView ivNodateBg, ImageView ivQrCode, LinearLayout llQqFriend,
      LinearLayout llShareDate, LinearLayout llShareOptions, LinearLayout llWechatFriend,
      LinearLayout llWechatMoments, RoundLinearLayout rllQrCode, RecyclerView rvList,
      TextView tvContinueDays, TextView tvDays, TextView tvTipsCheckInStatus,
      TextView tvTitleContinuousDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckDate = clCheckDate;
    this.clContent = clContent;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivNodateBg = ivNodateBg;
    this.ivQrCode = ivQrCode;
    this.llQqFriend = llQqFriend;
    this.llShareDate = llShareDate;
    this.llShareOptions = llShareOptions;
    this.llWechatFriend = llWechatFriend;
    this.llWechatMoments = llWechatMoments;
    this.rllQrCode = rllQrCode;
    this.rvList = rvList;
    this.tvContinueDays = tvContinueDays;
    this.tvDays = tvDays;
    this.tvTipsCheckInStatus = tvTipsCheckInStatus;
    this.tvTitleContinuousDays = tvTitleContinuousDays;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind; the views change on
   * that later pass.
   */
  public abstract void setShareData(@Nullable CheckInDetailShareResponse shareData);

  @Nullable
  public CheckInDetailShareResponse getShareData() {
    return mShareData;
  }

  @NonNull
  public static PopCheckInShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCheckInShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCheckInShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. ViewDataBinding.inflateInternal inflates pop_check_in_share
    // and returns the binding created for it; with attachToRoot true, the new view is also added
    // to root.
    return ViewDataBinding.<PopCheckInShareBinding>inflateInternal(inflater, R.layout.pop_check_in_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopCheckInShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCheckInShareBinding>inflateInternal(inflater, R.layout.pop_check_in_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated and must be the root of pop_check_in_share, since the
   * result is cast to this type.
   */
  public static PopCheckInShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCheckInShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCheckInShareBinding)bind(component, view, R.layout.pop_check_in_share);
  }
}
