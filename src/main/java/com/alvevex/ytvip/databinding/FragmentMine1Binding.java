/*
 * Declares typed references to the views of the fragment_mine1 layout, along with two bindable
 * variables: a MineProxyClick handler and a MineViewModel. Instances come from the static
 * factories, which either inflate fragment_mine1 or bind to a view already inflated from it,
 * passing DataBindingUtil's default component when the caller gives none. The variable setters are
 * abstract, so a concrete subclass decides how a new value is stored and pushed to the views. The
 * getters here only read the protected fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.MineViewModel;
import com.alvevex.ytvip.ui.mine.activity.MineProxyClick;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.WxOfficial;

/**
 * Views are exposed as public final fields, so fragments reach them directly without findViewById;
 * each one is set once in the constructor.
 */
public abstract class FragmentMine1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBannerTwo;

  @NonNull
  public final ConstraintLayout clKaoyan;

  @NonNull
  public final ConstraintLayout clMenuCommonUse;

  @NonNull
  public final ConstraintLayout clMenuStudy;

  @NonNull
  public final ConstraintLayout clSettingMessage;

  @NonNull
  public final ConstraintLayout conHead;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references in a chain or in
   * wrapped rows; it draws nothing of its own.
   */
  @NonNull
  public final Flow flowMenuItems;

  @NonNull
  public final ShapeableImageView icHead;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space itemPlaceholder;

  @NonNull
  public final ShapeableImageView ivAdOne;

  @NonNull
  public final ShapeableImageView ivAdTwo;

  @NonNull
  public final ImageView ivKaoyan;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNewTaskMine;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linDots;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMenuTop;

  /**
   * The fields prefixed with mine, along with tvMineTuan, all share the MineItemView type, so they
   * are told apart only by name and by constructor position.
   */
  @NonNull
  public final MineItemView mineAfterService;

  @NonNull
  public final MineItemView mineCode;

  @NonNull
  public final MineItemView mineCollection;

  @NonNull
  public final MineItemView mineCoupon;

  @NonNull
  public final MineItemView mineDownload;

  @NonNull
  public final MineItemView mineExamInfo;

  @NonNull
  public final MineItemView mineExpress;

  @NonNull
  public final MineItemView mineFeedback;

  @NonNull
  public final MineItemView mineMy1v1Record;

  @NonNull
  public final MineItemView mineMyFamily;

  @NonNull
  public final MineItemView mineMyInviter;

  @NonNull
  public final MineItemView mineOnlineService;

  @NonNull
  public final MineItemView mineOrder;

  @NonNull
  public final MineItemView mineSafety;

  @NonNull
  public final MineItemView mineVersion;

  @NonNull
  public final MineItemView mineAlvevexXuetang;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RoundTextView tvActivityCount;

  @NonNull
  public final TextView tvCommonUse;

  @NonNull
  public final MineItemView tvMineTuan;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvTargetTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ControlViewPager viewpager;

  @NonNull
  public final WxOfficial wxOfficial;

  @Bindable
  protected MineProxyClick mClick;

  /**
   * Follows the same pattern as mClick, for the MineViewModel variable.
   */
  @Bindable
  protected MineViewModel mViewmodel;

  /**
   * Views arrive by position, and many share a type. A caller that swaps two same-typed arguments,
   * such as clBanner and clBannerTwo, gets no cast error, only fields that point at the wrong
   * views.
   */
  protected FragmentMine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ConstraintLayout clBannerTwo, ConstraintLayout clKaoyan,
      ConstraintLayout clMenuCommonUse, ConstraintLayout clMenuStudy,
      ConstraintLayout clSettingMessage, ConstraintLayout conHead, Flow flowMenuItems,
      ShapeableImageView icHead, Space itemPlaceholder, ShapeableImageView ivAdOne,
      ShapeableImageView ivAdTwo, ImageView ivKaoyan, ImageView ivMessage, ImageView ivNewTaskMine,
      ImageView ivSetting, LinearLayout linDots, LinearLayout llHeader, LinearLayout llMenuTop,
      MineItemView mineAfterService, MineItemView mineCode, MineItemView mineCollection,
      MineItemView mineCoupon, MineItemView mineDownload, MineItemView mineExamInfo,
      MineItemView mineExpress, MineItemView mineFeedback, MineItemView mineMy1v1Record,
      MineItemView mineMyFamily, MineItemView mineMyInviter, MineItemView mineOnlineService,
      MineItemView mineOrder, MineItemView mineSafety, MineItemView mineVersion,
      MineItemView mineAlvevexXuetang, SmartRefreshLayout smartRefresh,
      RoundTextView tvActivityCount, TextView tvCommonUse, MineItemView tvMineTuan,
      TextView tvStudyTitle, TextView tvTargetTip, TextView tvTip, TextView tvUserName,
      ControlViewPager viewpager, WxOfficial wxOfficial) {
    // The superclass is set up before any field is assigned; _localFieldCount tells it how many
    // observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clBannerTwo = clBannerTwo;
    this.clKaoyan = clKaoyan;
    this.clMenuCommonUse = clMenuCommonUse;
    this.clMenuStudy = clMenuStudy;
    this.clSettingMessage = clSettingMessage;
    this.conHead = conHead;
    this.flowMenuItems = flowMenuItems;
    this.icHead = icHead;
    this.itemPlaceholder = itemPlaceholder;
    this.ivAdOne = ivAdOne;
    this.ivAdTwo = ivAdTwo;
    this.ivKaoyan = ivKaoyan;
    this.ivMessage = ivMessage;
    this.ivNewTaskMine = ivNewTaskMine;
    this.ivSetting = ivSetting;
    this.linDots = linDots;
    this.llHeader = llHeader;
    this.llMenuTop = llMenuTop;
    this.mineAfterService = mineAfterService;
    this.mineCode = mineCode;
    this.mineCollection = mineCollection;
    this.mineCoupon = mineCoupon;
    this.mineDownload = mineDownload;
    this.mineExamInfo = mineExamInfo;
    this.mineExpress = mineExpress;
    this.mineFeedback = mineFeedback;
    this.mineMy1v1Record = mineMy1v1Record;
    this.mineMyFamily = mineMyFamily;
    this.mineMyInviter = mineMyInviter;
    this.mineOnlineService = mineOnlineService;
    this.mineOrder = mineOrder;
    this.mineSafety = mineSafety;
    this.mineVersion = mineVersion;
    this.mineAlvevexXuetang = mineAlvevexXuetang;
    this.smartRefresh = smartRefresh;
    this.tvActivityCount = tvActivityCount;
    this.tvCommonUse = tvCommonUse;
    this.tvMineTuan = tvMineTuan;
    this.tvStudyTitle = tvStudyTitle;
    this.tvTargetTip = tvTargetTip;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.viewpager = viewpager;
    this.wxOfficial = wxOfficial;
  }

  /**
   * Abstract: the concrete binding decides how a new handler is kept and when the views are
   * refreshed.
   */
  public abstract void setClick(@Nullable MineProxyClick click);

  /**
   * Returns the field directly, so it reflects only what the subclass's setter wrote; it is null
   * before any call.
   */
  @Nullable
  public MineProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick.
   */
  public abstract void setViewmodel(@Nullable MineViewModel viewmodel);

  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Binds to a view already inflated from fragment_mine1, using the default component.
   */
  public static FragmentMine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under LayoutInflater's rules, root supplies layout params for the inflated view, and
   * attachToRoot set to true also adds the view to root.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's bind and casts the result to this type.
    return (FragmentMine1Binding)bind(component, view, R.layout.fragment_mine1);
  }

  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine1 with the given component and returns its binding,
    // which is cast to this type.
    return (FragmentMine1Binding)ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the longer inflate with root set to null and attachToRoot set to false.
    return (FragmentMine1Binding)ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, null, false, component);
  }
}
