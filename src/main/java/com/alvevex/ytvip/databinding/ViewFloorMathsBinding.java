/*
 * Exposes the tab strip and the pager of the view_floor_maths layout as typed final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with R.layout.view_floor_maths. Where
 * the caller leaves them out, it fills in the default binding component, a null parent and no
 * attach. The bind overloads take the same route through ViewDataBinding.bind, so the concrete
 * binding returned is the one the data binding runtime maps to this layout id.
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

public abstract class ViewFloorMathsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mathTabLayout;
    @NonNull
    public final ViewPager2 mathViewPager;

    /**
     * The subclass passes in the two views it has already found in the inflated tree;
     * _localFieldCount goes straight to the base class, which tracks that many observable fields.
     */
    protected ViewFloorMathsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout mathTabLayout, ViewPager2 mathViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mathTabLayout = mathTabLayout;
        this.mathViewPager = mathViewPager;
    }

    @NonNull
    public static ViewFloorMathsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which in turn means no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFloorMathsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFloorMathsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout's root layout params are not resolved against any
        // container, and the returned root is detached.
        return ViewDataBinding.<ViewFloorMathsBinding>inflateInternal(inflater, R.layout.view_floor_maths, null, false, component);
    }
    public static ViewFloorMathsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFloorMathsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloorMathsBinding>inflateInternal(inflater, R.layout.view_floor_maths, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewFloorMathsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returns a binding of this type for the view_floor_maths
        // layout id.
        return (ViewFloorMathsBinding) ViewDataBinding.bind(component, view, R.layout.view_floor_maths);
    }
}
