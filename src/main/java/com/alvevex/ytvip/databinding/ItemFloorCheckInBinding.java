/*
 * Declares the binding type for item_floor_check_in, which holds only a floor value and exposes no
 * named views. The short inflate and bind forms use DataBindingUtil's default component and
 * delegate to the deprecated forms that take one, which load R.layout.item_floor_check_in.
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
import com.alvevex.ytvip.bean.FloorBean;

public abstract class ItemFloorCheckInBinding extends ViewDataBinding {
    /**
     * This is the only bindable value; there is no click proxy for this layout.
     */
    @Bindable
    protected FloorBean mFloor;
    protected ItemFloorCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFloor(@Nullable FloorBean floor);
    @Nullable
    public FloorBean getFloor() {
        return mFloor;
    }
    @NonNull
    public static ItemFloorCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot controls whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloorCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloorCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFloorCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFloorCheckInBinding>inflateInternal(inflater, R.layout.item_floor_check_in, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloorCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<ItemFloorCheckInBinding>inflateInternal(inflater, R.layout.item_floor_check_in, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloorCheckInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_floor_check_in.
        return (ItemFloorCheckInBinding)bind(bindingComponent, view, R.layout.item_floor_check_in);
    }
}
