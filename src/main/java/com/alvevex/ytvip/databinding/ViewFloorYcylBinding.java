/*
 * Declares the view fields and static factories for the view_floor_ycyl layout, which holds four
 * views and no data variables. Each inflate overload ends in inflateInternal with that layout id.
 * Each bind overload ends in ViewDataBinding.bind. Both use the default DataBindingComponent when
 * none is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public abstract class ViewFloorYcylBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout fmActionPlay;
    @NonNull
    public final FrameLayout fmActionTest;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ImageView ivYcylBg;

    /**
     * ViewFloorYcylBindingImpl passes in views it has already found by id, with _localFieldCount 0
     * because it observes nothing.
     */
    protected ViewFloorYcylBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundFrameLayout fmActionPlay, FrameLayout fmActionTest, ImageView ivAds,
        ImageView ivYcylBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmActionPlay = fmActionPlay;
        this.fmActionTest = fmActionTest;
        this.ivAds = ivAds;
        this.ivYcylBg = ivYcylBg;
    }

    /**
     * Same as the four-argument form but uses the default component; with attachToRoot true the
     * inflated layout is added to root.
     */
    @NonNull
    public static ViewFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloorYcylBinding>inflateInternal(inflater, R.layout.view_floor_ycyl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ViewFloorYcylBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFloorYcylBinding>inflateInternal(inflater, R.layout.view_floor_ycyl, null, false, component);
    }

    /**
     * Wraps an already inflated view_floor_ycyl view in a binding that uses the default component.
     */
    public static ViewFloorYcylBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloorYcylBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFloorYcylBinding)bind(component, view, R.layout.view_floor_ycyl);
    }
}
