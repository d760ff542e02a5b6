/*
 * Holds typed references to the views of the activity_video_course_pkg layout, along with three
 * bindable variables: a collapsed flag, a package intro and an only-study flag. Callers get an
 * instance from one of the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * the same layout id, or from bind on a view already inflated from that layout. The concrete
 * subclass that is returned fills the view fields through the protected constructor and implements
 * the abstract setters. Each getter returns whatever its setter last stored, so it reads null
 * until that setter runs.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;

public abstract class ActivityVideoCoursePkgBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fmSocialWrapper;

  @NonNull
  public final FrameLayout fmVideoWrapper;

  @NonNull
  public final LinearLayout linHeaderTitleBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llBuyBook;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundTextView tvBack;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final RoundTextView tvBuyBook;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds the binding of an included layout, not a plain view, so the views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final IncludeSocialBannerBinding viewSocial;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final PlayerWidget widgetPlayer;

  /**
   * These three fields back the bindable variables; each is written by its abstract setter and
   * read back by the plain getter of the same name.
   */
  @Bindable
  protected Boolean mCollapsed;

  @Bindable
  protected PkgIntro mIntro;

  @Bindable
  protected Boolean mIsOnlyStudy;

  /**
   * Each view argument is stored unchanged into a final field, and _localFieldCount is passed up
   * to ViewDataBinding, which uses it to size the subclass's observable registrations.
   */
  protected ActivityVideoCoursePkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout fmSocialWrapper, FrameLayout fmVideoWrapper, LinearLayout linHeaderTitleBar,
      LinearLayout linearBottom, LinearLayout llBuyBook, TabLayout tabLayout, RoundTextView tvBack,
      TextView tvBuy, RoundTextView tvBuyBook, TextView tvExchange, TextView tvTitle,
      IncludeSocialBannerBinding viewSocial, ViewPager2 viewpager, PlayerWidget widgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fmSocialWrapper = fmSocialWrapper;
    this.fmVideoWrapper = fmVideoWrapper;
    this.linHeaderTitleBar = linHeaderTitleBar;
    this.linearBottom = linearBottom;
    this.llBuyBook = llBuyBook;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvBuy = tvBuy;
    this.tvBuyBook = tvBuyBook;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
    this.viewSocial = viewSocial;
    this.viewpager = viewpager;
    this.widgetPlayer = widgetPlayer;
  }

  /**
   * The subclass implements this setter; the Boolean type, rather than boolean, lets the variable
   * stay null.
   */
  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public abstract void setIntro(@Nullable PkgIntro intro);

  @Nullable
  public PkgIntro getIntro() {
    return mIntro;
  }

  public abstract void setIsOnlyStudy(@Nullable Boolean isOnlyStudy);

  @Nullable
  public Boolean getIsOnlyStudy() {
    return mIsOnlyStudy;
  }

  @NonNull
  public static ActivityVideoCoursePkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCoursePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoursePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_course_pkg and builds its binding; attachToRoot only has an
    // effect when root is non-null.
    return ViewDataBinding.<ActivityVideoCoursePkgBinding>inflateInternal(inflater, R.layout.activity_video_course_pkg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoursePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoursePkgBinding>inflateInternal(inflater, R.layout.activity_video_course_pkg, null, false, component);
  }

  public static ActivityVideoCoursePkgBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoursePkgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_video_course_pkg, since the layout id is what
    // tells ViewDataBinding which binding to create.
    return (ActivityVideoCoursePkgBinding)bind(component, view, R.layout.activity_video_course_pkg);
  }
}
