/*
 * Declares the binding for the course-detail header layout. Static factories inflate or attach
 * R.layout.include_course_detail_header, and the constructor stores direct references to its views
 * for callers. Among them are two nested bindings for the coupon and piece-group sublayouts, a
 * ViewStubProxy for a player stub, and several banners, lists and widgets. The same three
 * variables as the footer (view model, click handler, collapsed flag) live in protected @Bindable
 * fields. Getters read those fields, and the abstract setters leave change tracking to a subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel;
import com.alvevex.ytvip.ui.course.widget.FaqTopWidget;
import com.alvevex.ytvip.ui.course.widget.WidgetCourseDetailMatch;
import com.youth.banner.Banner;

public abstract class IncludeCourseDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public static IncludeCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(). Every inflate
    // ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailHeaderBinding>inflateInternal(inflater, R.layout.include_course_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet attached to any
    // hierarchy.
    return ViewDataBinding.<IncludeCourseDetailHeaderBinding>inflateInternal(inflater, R.layout.include_course_detail_header, null, false, component);
  }

  public static IncludeCourseDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (IncludeCourseDetailHeaderBinding)bind(component, view, R.layout.include_course_detail_header);
  }

  @Nullable
  public CourseDetailViewModel getViewModal() {
    return mViewModal;
  }

  public abstract void setViewModal(@Nullable CourseDetailViewModel viewModal);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  /**
   * The flag is a boxed Boolean, so null is a valid state besides true and false.
   */
  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * couponWrapper and pieceGroupListWrapper are bindings of their own, so their variables and
   * views are reached through them rather than directly here.
   */
  @NonNull
  public final IncludeCourseDetailHeaderCouponBinding couponWrapper;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final IncludeCourseDetailPieceGroupListBinding pieceGroupListWrapper;

  /**
   * The player view sits behind a ViewStubProxy, so it exists only once the stub has been
   * inflated; until then only the proxy is available.
   */
  @NonNull
  public final ViewStubProxy playerStub;

  @NonNull
  public final RecyclerView rcvHeaderSkus;

  @NonNull
  public final RecyclerView rcvHeaderTags;

  @NonNull
  public final PLVSwitchViewAnchorLayout switchA;

  @NonNull
  public final TextView tvHeaderCourseProps;

  @NonNull
  public final TextView tvPosTotal;

  @NonNull
  public final TextView tvSkuShowMore;

  @NonNull
  public final WidgetCourseDetailMatch widgetCourseDetailMatch;

  @NonNull
  public final FaqTopWidget widgetFaqTop;

  /**
   * Each view reference arrives already resolved from the subclass and is stored once in a final
   * field. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected IncludeCourseDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerHeader, ConstraintLayout clHead,
      IncludeCourseDetailHeaderCouponBinding couponWrapper, FrameLayout flHeader,
      IncludeCourseDetailPieceGroupListBinding pieceGroupListWrapper, ViewStubProxy playerStub,
      RecyclerView rcvHeaderSkus, RecyclerView rcvHeaderTags, PLVSwitchViewAnchorLayout switchA,
      TextView tvHeaderCourseProps, TextView tvPosTotal, TextView tvSkuShowMore,
      WidgetCourseDetailMatch widgetCourseDetailMatch, FaqTopWidget widgetFaqTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHeader = bannerHeader;
    this.clHead = clHead;
    this.couponWrapper = couponWrapper;
    this.flHeader = flHeader;
    this.pieceGroupListWrapper = pieceGroupListWrapper;
    this.playerStub = playerStub;
    this.rcvHeaderSkus = rcvHeaderSkus;
    this.rcvHeaderTags = rcvHeaderTags;
    this.switchA = switchA;
    this.tvHeaderCourseProps = tvHeaderCourseProps;
    this.tvPosTotal = tvPosTotal;
    this.tvSkuShowMore = tvSkuShowMore;
    this.widgetCourseDetailMatch = widgetCourseDetailMatch;
    this.widgetFaqTop = widgetFaqTop;
  }

  @Bindable
  protected CourseDetailViewModel mViewModal;

  @Bindable
  protected CourseDetailProxyClick mClick;

  @Bindable
  protected Boolean mCollapsed;
}
