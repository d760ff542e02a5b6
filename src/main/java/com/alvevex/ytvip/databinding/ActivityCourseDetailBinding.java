/*
 * Declares the binding for the activity_course_detail layout. It holds public final references to
 * the layout's views and two included-layout bindings, plus three bindable variables (collapsed
 * state, click proxy, view model) whose setters a subclass implements. The static inflate methods
 * create an instance by inflating R.layout.activity_course_detail, and the bind methods attach to
 * an already inflated view. Overloads without a component pass DataBindingUtil's default
 * component. Each getter returns what the matching setter last stored, or null until it is called.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel;
import com.alvevex.ytvip.ui.course.widget.CourseDetailFooterWidget;
import com.alvevex.ytvip.ui.course.widget.SmallWindowView;
import com.alvevex.ytvip.widget.AskPopView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CoordinatorLayout clParent;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A binding of an included layout rather than a view, so the header's own views are reached
     * through it.
     */
    @NonNull
    public final IncludeCourseDetailHeaderBinding headerWrapper;

    @NonNull
    public final ImageView ivAuditionTip;

    @NonNull
    public final ImageView ivScrollTop;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final NormalTitleBar ntTitle;

    @NonNull
    public final AskPopView popupView;

    @NonNull
    public final SmallWindowView smallWindow;

    @NonNull
    public final PLVSwitchViewAnchorLayout switchB;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Also an included-layout binding, for the title bar.
     */
    @NonNull
    public final IncludeCourseDetailTitleBarBinding titleBarWrapper;

    @NonNull
    public final TextView tvGoHome;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CourseDetailFooterWidget widgetCourseFooter;

    @Bindable
    protected Boolean mCollapsed;

    @Bindable
    protected CourseDetailProxyClick mClick;

    @Bindable
    protected CourseDetailViewModel mViewModal;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields this binding
     * tracks. Every view argument is stored exactly as passed, in declaration order.
     */
    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, CoordinatorLayout clParent,
                                          CollapsingToolbarLayout collapsingToolbar,
                                          IncludeCourseDetailHeaderBinding headerWrapper,
                                          ImageView ivAuditionTip, ImageView ivScrollTop,
                                          LinearLayout llDetail, LinearLayout llEmpty,
                                          NormalTitleBar ntTitle, AskPopView popupView,
                                          SmallWindowView smallWindow,
                                          PLVSwitchViewAnchorLayout switchB, TabLayout tabLayout,
                                          IncludeCourseDetailTitleBarBinding titleBarWrapper,
                                          TextView tvGoHome, ViewPager2 viewPager,
                                          CourseDetailFooterWidget widgetCourseFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clParent = clParent;
        this.collapsingToolbar = collapsingToolbar;
        this.headerWrapper = headerWrapper;
        this.ivAuditionTip = ivAuditionTip;
        this.ivScrollTop = ivScrollTop;
        this.llDetail = llDetail;
        this.llEmpty = llEmpty;
        this.ntTitle = ntTitle;
        this.popupView = popupView;
        this.smallWindow = smallWindow;
        this.switchB = switchB;
        this.tabLayout = tabLayout;
        this.titleBarWrapper = titleBarWrapper;
        this.tvGoHome = tvGoHome;
        this.viewPager = viewPager;
        this.widgetCourseFooter = widgetCourseFooter;
    }

    /**
     * Implemented by the subclass, which stores the value in mCollapsed and schedules a rebind.
     */
    public abstract void setCollapsed(@Nullable Boolean collapsed);

    @Nullable
    public Boolean getCollapsed() {
        return mCollapsed;
    }

    public abstract void setClick(@Nullable CourseDetailProxyClick click);

    @Nullable
    public CourseDetailProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModal(@Nullable CourseDetailViewModel viewModal);

    @Nullable
    public CourseDetailViewModel getViewModal() {
        return mViewModal;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null parent, no container layout params are applied and the result is not
        // attached anywhere.
        return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates the layout by id and returns its binding; when attachToRoot is
        // true, the inflated views are added to root.
        return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
    }

    public static ActivityCourseDetailBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up the binding for this layout id on the given view, and the result
        // is cast to this type.
        return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
    }
}
