/*
 * Binding for the pop_tab_ads layout that exposes a root FrameLayout and tabAds, the binding of a
 * PopupMainPageAdsBinding layout nested in it. It also holds a bindable TabAdsPopViewModel. The
 * static inflate and bind forms without a component supply DataBindingUtil's default component and
 * delegate to forms that call inflateInternal or the base bind with R.layout.pop_tab_ads. The view
 * model is read through getViewModel, but it can only be changed through the abstract setViewModel
 * that a concrete class implements.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.splash.TabAdsPopViewModel;

public abstract class PopTabAdsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fmRoot;

    /**
     * The nested layout's own binding, so its views are reached through this field rather than
     * directly.
     */
    @NonNull
    public final PopupMainPageAdsBinding tabAds;

    /**
     * Marked Bindable so a change can be announced to observers, and it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected TabAdsPopViewModel mViewModel;

    /**
     * The nested binding arrives already built, together with the root FrameLayout.
     */
    protected PopTabAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fmRoot, PopupMainPageAdsBinding tabAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmRoot = fmRoot;
        this.tabAds = tabAds;
    }

    @NonNull
    public static PopTabAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTabAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopTabAdsBinding bind(@NonNull View view) {
        // Expects the root of a pop_tab_ads tree, because the layout id is passed on for the
        // lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopTabAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopTabAdsBinding>inflateInternal(inflater, R.layout.pop_tab_ads, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopTabAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopTabAdsBinding>inflateInternal(inflater, R.layout.pop_tab_ads, null, false, component);
    }

    @Deprecated
    public static PopTabAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopTabAdsBinding)bind(component, view, R.layout.pop_tab_ads);
    }

    @Nullable
    public TabAdsPopViewModel getViewModel() {
        // Returns whatever was last set, which is null before any setViewModel call.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TabAdsPopViewModel viewModel);
}
