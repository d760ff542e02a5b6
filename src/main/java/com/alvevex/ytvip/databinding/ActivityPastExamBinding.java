/*
 * Abstract data-binding class for the activity_past_exam layout, with a tab layout, a title bar
 * and a ViewPager2 as final fields and no bindable variables. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which inflate
 * or bind R.layout.activity_past_exam through ViewDataBinding. A subclass supplies the binding
 * logic.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityPastExamBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NormalTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The three views arrive already cast from the subclass's bindings array; _localFieldCount
     * passes to ViewDataBinding unchanged.
     */
    protected ActivityPastExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TabLayout tabLayout, NormalTitleBar titleBar, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityPastExamBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPastExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already-inflated view of this layout rather than inflating a new tree.
     */
    public static ActivityPastExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPastExamBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_past_exam and returns the binding ViewDataBinding creates for
        // it.
        return ViewDataBinding.<ActivityPastExamBinding>inflateInternal(inflater, R.layout.activity_past_exam, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPastExamBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityPastExamBinding>inflateInternal(inflater, R.layout.activity_past_exam, null, false, component);
    }

    @Deprecated
    public static ActivityPastExamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPastExamBinding)bind(component, view, R.layout.activity_past_exam);
    }
}
