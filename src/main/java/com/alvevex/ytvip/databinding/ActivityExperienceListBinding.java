/*
 * Exposes the four views of the activity_experience_list layout, a title bar, a TabLayout, a
 * ViewPager2 and an ImageView, as final fields set once in the constructor. Static factories
 * either inflate the layout or bind a view already inflated from it, and each routes to the
 * ViewDataBinding helpers with R.layout.activity_experience_list so the result matches this
 * layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityExperienceListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMoreSubject;
    @NonNull
    public final NormalTitleBar nlTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views are supplied already cast by the concrete subclass, which picks them out of its
     * slot array.
     */
    protected ActivityExperienceListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivMoreSubject, NormalTitleBar nlTitle, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreSubject = ivMoreSubject;
        this.nlTitle = nlTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass DataBindingUtil's default component and then
        // delegate to the deprecated variants that take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityExperienceListBinding>inflateInternal(inflater, R.layout.activity_experience_list, null, false, component);
    }

    @NonNull
    public static ActivityExperienceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has an effect when root is non-null; otherwise the tree is returned
        // detached.
        return ViewDataBinding.<ActivityExperienceListBinding>inflateInternal(inflater, R.layout.activity_experience_list, root, attachToRoot, component);
    }

    public static ActivityExperienceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExperienceListBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast is needed because the base bind helper returns a general ViewDataBinding.
        return (ActivityExperienceListBinding)bind(component, view, R.layout.activity_experience_list);
    }
}
