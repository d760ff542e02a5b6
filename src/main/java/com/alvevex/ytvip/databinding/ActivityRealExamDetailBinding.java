/*
 * Declares typed view handles for the real-exam detail screen, plus static factories that inflate
 * its layout or attach to an existing view. Each overload without a component fetches the default
 * one from DataBindingUtil and forwards to a deprecated overload that takes one. That overload
 * calls inflateInternal, or the base bind lookup, with the activity_real_exam_detail layout id.
 * The handles are final and set once in the constructor, which a subclass calls after locating and
 * casting the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityRealExamDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    /**
     * Binding of the included top-content layout rather than a plain view, so it has its own
     * rebinding cycle that the parent must drive.
     */
    @NonNull
    public final LayoutRealExamDetailTopContentBinding headerWrapper;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final NormalTitleBar nlTitle;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * views arrive already located and cast.
     */
    protected ActivityRealExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout clRoot
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , LayoutRealExamDetailTopContentBinding headerWrapper
        , LinearLayout llTab
        , NormalTitleBar nlTitle
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clRoot = clRoot;
        this.collapsingToolbar = collapsingToolbar;
        this.headerWrapper = headerWrapper;
        this.llTab = llTab;
        this.nlTitle = nlTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id, so a layout resource change
        // touches only this call and the no-parent one below.
        return ViewDataBinding.<ActivityRealExamDetailBinding>inflateInternal(inflater, R.layout.activity_real_exam_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealExamDetailBinding>inflateInternal(inflater, R.layout.activity_real_exam_detail, null, false, component);
	}

    public static ActivityRealExamDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ActivityRealExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_real_exam_detail.
        return (ActivityRealExamDetailBinding)bind(component, view, R.layout.activity_real_exam_detail);
	}

}
