/*
 * Declares the typed binding for the fragment_study_child_new layout. Final fields hold ten of its
 * views, and static factories inflate the layout or bind an existing view, returning the concrete
 * subclass. The layout has no bindable variables, so the type only gives typed access to views and
 * has no setters.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStudyChildNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDiy;

    @NonNull
    public final android.widget.LinearLayout llEmpty;

    @NonNull
    public final android.widget.LinearLayout llEmptyParent;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout llRecommend;

    @NonNull
    public final androidx.core.widget.NestedScrollView parentSv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvRecommend;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCourseList;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

    @NonNull
    public final android.widget.TextView tvGoHome;

    @NonNull
    public final android.widget.TextView tvOval;

    /**
     * The subclass must pass the views in this exact order, casting each slot of its mapped array;
     * _localFieldCount is 0 there because nothing is observed.
     */
    protected FragmentStudyChildNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDiy
        , android.widget.LinearLayout llEmpty
        , android.widget.LinearLayout llEmptyParent
        , com.flyco.roundview.RoundLinearLayout llRecommend
        , androidx.core.widget.NestedScrollView parentSv
        , androidx.recyclerview.widget.RecyclerView rcvRecommend
        , androidx.recyclerview.widget.RecyclerView rvCourseList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
        , android.widget.TextView tvGoHome
        , android.widget.TextView tvOval
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiy = llDiy;
        this.llEmpty = llEmpty;
        this.llEmptyParent = llEmptyParent;
        this.llRecommend = llRecommend;
        this.parentSv = parentSv;
        this.rcvRecommend = rcvRecommend;
        this.rvCourseList = rvCourseList;
        this.smartRefresh = smartRefresh;
        this.tvGoHome = tvGoHome;
        this.tvOval = tvOval;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentStudyChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so nothing is attached and the caller adds the root itself.
     */
    @NonNull
    public static FragmentStudyChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudyChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStudyChildNewBinding)ViewDataBinding.inflateInternal(inflater, com.alvevex.ytvip.R.layout.fragment_study_child_new, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentStudyChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentStudyChildNewBinding)ViewDataBinding.inflateInternal(inflater, com.alvevex.ytvip.R.layout.fragment_study_child_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static FragmentStudyChildNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStudyChildNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id argument ties the bind to fragment_study_child_new, so the view must come
        // from that layout.
        return (FragmentStudyChildNewBinding)bind(bindingComponent, view, com.alvevex.ytvip.R.layout.fragment_study_child_new);
    }
}
