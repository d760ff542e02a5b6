/*
 * Gives typed access to the three views of the activity_experience_list_new layout, a title bar, a
 * TabLayout and a ViewPager2, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Compared with ActivityExperienceListBinding it has no ImageView
 * field, so the constructor takes three views.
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

public abstract class ActivityExperienceListNewBinding extends ViewDataBinding {

    @NonNull
    public final NormalTitleBar nlTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three views are passed in by the concrete subclass, already cast from its slot array.
     */
    protected ActivityExperienceListNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NormalTitleBar nlTitle, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nlTitle = nlTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityExperienceListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller receives a detached root without parent layout
        // params.
        return ViewDataBinding.<ActivityExperienceListNewBinding>inflateInternal(inflater, R.layout.activity_experience_list_new, null, false, component);
    }

    @NonNull
    public static ActivityExperienceListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated tree becomes a child of root;
        // otherwise it is returned detached.
        return ViewDataBinding.<ActivityExperienceListNewBinding>inflateInternal(inflater, R.layout.activity_experience_list_new, root, attachToRoot, component);
    }

    public static ActivityExperienceListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExperienceListNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind helper returns a general ViewDataBinding for the layout id, so the result
        // is cast here.
        return (ActivityExperienceListNewBinding)bind(component, view, R.layout.activity_experience_list_new);
    }
}
