/*
 * Declares the typed binding for the fragment_study layout. Public final fields hold the views
 * found in that layout, two protected fields hold the bindable view model and proxy listener, and
 * static factories inflate or bind the layout and return the concrete subclass. Callers obtain an
 * instance from inflate or bind, then call setViewmodel and setProxyListener, whose subclass
 * implementations mark bindings dirty; the getters only return the last value set.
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

import com.alvevex.ytvip.ui.course.widget.AlwaysMarqueeTextView;
import com.alvevex.ytvip.ui.course.widget.CourseRecordWidget;
import com.alvevex.ytvip.ui.main.fragment.StudyFragmentProxyListener;
import com.alvevex.ytvip.ui.main.vm.StudyViewModel;
import com.alvevex.ytvip.ui.main.widget.SmartSwipeRefreshLayout;

public abstract class FragmentStudyBinding extends ViewDataBinding {

    @NonNull
    public final com.alvevex.ytvip.widget.NoBackgroundSizeAppBarLayout appbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHead;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collToolbar;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivStudyTabReport;

    @NonNull
    public final android.widget.ImageView ivStudyTabTip;

    @NonNull
    public final android.widget.ImageView ivStydyAds;

    @NonNull
    public final android.widget.ImageView ivTitle;

    @NonNull
    public final android.widget.LinearLayout llCalendar;

    @NonNull
    public final com.alvevex.common.widget.NetworkErrorView networkView;

    @NonNull
    public final CourseRecordWidget recordWidget;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout rlBulletin;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabCourseList;

    @NonNull
    public final AlwaysMarqueeTextView tvBulletin;

    @NonNull
    public final android.widget.TextView tvCalendar;

    @NonNull
    public final View viewCourseRectangle;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Read by the subclass when it rebinds; written only through setViewmodel, which the subclass
     * implements so it can flag the change and request a rebind.
     */
    @Bindable
    protected StudyViewModel mViewmodel;

    /**
     * The listener the subclass forwards clicks to; it is read when a click arrives, so replacing
     * it takes effect on the next click without any rebind.
     */
    @Bindable
    protected StudyFragmentProxyListener mProxyListener;

    /**
     * Receives the views in a fixed parameter order that the subclass must match when it casts its
     * mapped array. _localFieldCount is the number of observable slots the subclass tracks, which
     * is two in FragmentStudyBindingImpl, one for the count and one for hasTips.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvevex.ytvip.widget.NoBackgroundSizeAppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout clHead
        , com.google.android.material.appbar.CollapsingToolbarLayout collToolbar
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivStudyTabReport
        , android.widget.ImageView ivStudyTabTip
        , android.widget.ImageView ivStydyAds
        , android.widget.ImageView ivTitle
        , android.widget.LinearLayout llCalendar
        , com.alvevex.common.widget.NetworkErrorView networkView
        , CourseRecordWidget recordWidget
        , com.flyco.roundview.RoundLinearLayout rlBulletin
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , SmartSwipeRefreshLayout swipeRefreshLayout
        , com.google.android.material.tabs.TabLayout tabCourseList
        , AlwaysMarqueeTextView tvBulletin
        , android.widget.TextView tvCalendar
        , View viewCourseRectangle
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clHead = clHead;
        this.collToolbar = collToolbar;
        this.ivMore = ivMore;
        this.ivStudyTabReport = ivStudyTabReport;
        this.ivStudyTabTip = ivStudyTabTip;
        this.ivStydyAds = ivStydyAds;
        this.ivTitle = ivTitle;
        this.llCalendar = llCalendar;
        this.networkView = networkView;
        this.recordWidget = recordWidget;
        this.rlBulletin = rlBulletin;
        this.rvMenu = rvMenu;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabCourseList = tabCourseList;
        this.tvBulletin = tvBulletin;
        this.tvCalendar = tvCalendar;
        this.viewCourseRectangle = viewCourseRectangle;
        this.viewpager = viewpager;
    }

    /**
     * Implemented by the subclass, which stores the value, flags it dirty and requests a rebind.
     * Null is accepted; the count text then shows 0 because no count value can be read.
     */
    public abstract void setViewmodel(@Nullable StudyViewModel viewmodel);

    @Nullable
    public StudyViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass; a null listener is accepted, and both clicks then do nothing.
     */
    public abstract void setProxyListener(@Nullable StudyFragmentProxyListener proxyListener);

    @Nullable
    public StudyFragmentProxyListener getProxyListener() {
        return mProxyListener;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStudyBinding)ViewDataBinding.inflateInternal(inflater, com.alvevex.ytvip.R.layout.fragment_study, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentStudyBinding)ViewDataBinding.inflateInternal(inflater, com.alvevex.ytvip.R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_study, using the default component.
     */
    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id argument ties the bind to fragment_study, so the view must come from that
        // layout.
        return (FragmentStudyBinding)bind(bindingComponent, view, com.alvevex.ytvip.R.layout.fragment_study);
    }
}
