/*
 * Defines the binding type for the item_home_major_cubes row, whose single named view is a
 * MiddleAdHomeMajorWidget. It keeps the floor and click variables as bindable fields and leaves
 * their setters to a subclass. The static inflate and bind methods create an instance from the
 * layout resource, either by inflating it or by wrapping a view that already exists. The shorter
 * overloads pass DataBindingUtil's default component.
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
import com.alvevex.ytvip.ui.main.widget.MiddleAdHomeMajorWidget;

public abstract class ItemHomeMajorCubesBinding extends ViewDataBinding {
    @NonNull
    public final MiddleAdHomeMajorWidget widgetMidHomeMajor;

    /**
     * These fields are written only through the abstract setters. Reading them through getClick or
     * getFloor before any set returns null.
     */
    @Bindable
    protected HomeMajorFloorClickProxy mClick;
    @Bindable
    protected HomeMajorFloorBean mFloor;

    protected ItemHomeMajorCubesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MiddleAdHomeMajorWidget widgetMidHomeMajor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetMidHomeMajor = widgetMidHomeMajor;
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
     * When root is non-null it provides the layout parameters. The view joins root only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemHomeMajorCubesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorCubesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeMajorCubesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_cubes, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMajorCubesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorCubesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This path always inflates without a parent, so the caller is responsible for attaching
        // the returned root.
        return (ItemHomeMajorCubesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_cubes, null, false, component);
    }
    public static ItemHomeMajorCubesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMajorCubesBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for a view already inflated from item_home_major_cubes and
        // casts the result to this type.
        return (ItemHomeMajorCubesBinding)bind(component, view, R.layout.item_home_major_cubes);
    }
}
