/*
 * Holds typed references to the views of the pop_check_in_rank_share layout, together with the
 * CheckInRankResponse that feeds them, and offers static factories that inflate or bind that
 * layout. Callers get an instance from inflate or bind, then pass data to setShareData.
 * PopCheckInRankShareBindingImpl implements that setter and copies the response into the text and
 * image views when the binding runs. Views with no bound value, such as the close icon and the
 * three share-option rows, are plain references; the binding writes nothing to them.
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

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckInRankResponse;

public abstract class PopCheckInRankShareBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The concrete subclass takes each
   * one from a fixed slot of the mapped view array, so the constructor's parameter order must
   * match that subclass's casts.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llQqFriend;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatMoments;

  /**
   * Receives ShareData.self.face through ImageViewBindingKt.display on each binding pass. When the
   * response has no self entry, it receives null.
   */
  @NonNull
  public final ImageView rivUserAvatar;

  @NonNull
  public final RoundLinearLayout rllQrCode;

  @NonNull
  public final RoundLinearLayout rllUserStats;

  /**
   * This view, tvDay, tvRank and tvTotalDays each show an integer turned into text, so a missing
   * value appears as "0" rather than blank.
   */
  @NonNull
  public final TextView tvConsecutiveDays;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvMotivationalText;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected CheckInRankResponse mShareData;

  /**
   * The subclass passes 0 for _localFieldCount because the binding watches no observable
   * sub-fields.
   */
  protected PopCheckInRankShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clShareContent, ShapeableImageView ivAppIcon,
      ImageView ivBannerBg, ImageView ivClose, ImageView ivQrCode, LinearLayout llDate,
      LinearLayout llQqFriend, LinearLayout llShareOptions, LinearLayout llWechatFriend,
      LinearLayout llWechatMoments, ImageView rivUserAvatar, RoundLinearLayout rllQrCode,
      RoundLinearLayout rllUserStats, TextView tvConsecutiveDays, TextView tvDay,
      TextView tvMonthYear, TextView tvMotivationalText, TextView tvRank, TextView tvTotalDays,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clShareContent = clShareContent;
    this.ivAppIcon = ivAppIcon;
    this.ivBannerBg = ivBannerBg;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llDate = llDate;
    this.llQqFriend = llQqFriend;
    this.llShareOptions = llShareOptions;
    this.llWechatFriend = llWechatFriend;
    this.llWechatMoments = llWechatMoments;
    this.rivUserAvatar = rivUserAvatar;
    this.rllQrCode = rllQrCode;
    this.rllUserStats = rllUserStats;
    this.tvConsecutiveDays = tvConsecutiveDays;
    this.tvDay = tvDay;
    this.tvMonthYear = tvMonthYear;
    this.tvMotivationalText = tvMotivationalText;
    this.tvRank = tvRank;
    this.tvTotalDays = tvTotalDays;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on a
   * later pass, not inside this call.
   */
  public abstract void setShareData(@Nullable CheckInRankResponse shareData);

  @Nullable
  public CheckInRankResponse getShareData() {
    return mShareData;
  }

  /**
   * Inflates with no parent and no attachment, by way of the overload that also takes a binding
   * component.
   */
  @NonNull
  public static PopCheckInRankShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCheckInRankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here. ViewDataBinding.inflateInternal inflates pop_check_in_rank_share
   * and returns the binding created for it; with attachToRoot true, the new view is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static PopCheckInRankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCheckInRankShareBinding>inflateInternal(inflater, R.layout.pop_check_in_rank_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopCheckInRankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCheckInRankShareBinding>inflateInternal(inflater, R.layout.pop_check_in_rank_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated and must be the root of pop_check_in_rank_share, since
   * the result is cast to this type.
   */
  public static PopCheckInRankShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCheckInRankShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCheckInRankShareBinding)bind(component, view, R.layout.pop_check_in_rank_share);
  }
}
