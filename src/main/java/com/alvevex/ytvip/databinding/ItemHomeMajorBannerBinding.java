/*
 * Declares the binding for the banner row layout item_home_major_banner. It holds the
 * HomeMajorBannerWidget from that layout and the floor and click variables, whose setters a
 * subclass supplies. The static inflate methods build the view tree and the binding together. bind
 * attaches a binding to a view that was already inflated from the same layout. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.HomeMajorBannerWidget;

public abstract class ItemHomeMajorBannerBinding extends ViewDataBinding {
    @NonNull
    public final HomeMajorBannerWidget widgetMajorBanner;

    /**
     * Both variables are protected fields so that the implementing setters can write them. The
     * getters return whatever was last set, which is null until a setter runs.
     */
    @Bindable
    protected HomeMajorFloorClickProxy mClick;
    @Bindable
    protected HomeMajorFloorBean mFloor;

    protected ItemHomeMajorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeMajorBannerWidget widgetMajorBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetMajorBanner = widgetMajorBanner;
    }
        public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

    @Nullable
    public HomeMajorFloorClickProxy getClick() {
        return mClick;
    }

    public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

    @Nullable
    public HomeMajorFloorBean getFloor() {
        return mFloor;
    }

    /**
     * A non-null root supplies the layout parameters. The new view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemHomeMajorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeMajorBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMajorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the returned root view
        // gets no layout parameters from a container until a caller adds it to one.
        return (ItemHomeMajorBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_banner, null, false, component);
    }
    public static ItemHomeMajorBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMajorBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeMajorBannerBinding)bind(component, view, R.layout.item_home_major_banner);
    }
}
