/*
 * Declares the binding type for the item_floor_7 layout. It exposes the Floor7Widget view and
 * holds the floor and click proxy values, leaving their setters abstract for a subclass. The
 * static inflate and bind helpers resolve R.layout.item_floor_7; the short forms pass
 * DataBindingUtil's default component to the deprecated overloads that take an explicit one.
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
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.Floor7Widget;

public abstract class ItemFloor7Binding extends ViewDataBinding {
    @NonNull
    public final Floor7Widget fl7Widget;
    @Bindable
    protected FloorBean mFloor;
    @Bindable
    protected FloorClickProxy mClick;
    protected ItemFloor7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Floor7Widget fl7Widget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl7Widget = fl7Widget;
    }
    public abstract void setFloor(@Nullable FloorBean floor);
    @Nullable
    public FloorBean getFloor() {
        return mFloor;
    }
    public abstract void setClick(@Nullable FloorClickProxy click);
    @Nullable
    public FloorClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ItemFloor7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloor7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloor7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFloor7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_floor_7 and returns its binding typed as this class.
        return ViewDataBinding.<ItemFloor7Binding>inflateInternal(inflater, R.layout.item_floor_7, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloor7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFloor7Binding>inflateInternal(inflater, R.layout.item_floor_7, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloor7Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_floor_7.
        return (ItemFloor7Binding)bind(bindingComponent, view, R.layout.item_floor_7);
    }
}
