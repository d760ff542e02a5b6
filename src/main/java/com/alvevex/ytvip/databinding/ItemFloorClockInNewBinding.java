/*
 * Declares the binding type for item_floor_clock_in_new, with three bindable values: a floor, a
 * subject-navigation string and a click proxy. They are stored here, and their setters are left
 * abstract. The inflate and bind helpers load R.layout.item_floor_clock_in_new; the short forms
 * use DataBindingUtil's default component.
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

public abstract class ItemFloorClockInNewBinding extends ViewDataBinding {
    @Bindable
    protected FloorBean mFloor;
    /**
     * A plain string with no default; it stays null until a setter or setVariable assigns it.
     */
    @Bindable
    protected String mSubjectNavigation;
    @Bindable
    protected FloorClickProxy mClick;
    protected ItemFloorClockInNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFloor(@Nullable FloorBean floor);
    @Nullable
    public FloorBean getFloor() {
        return mFloor;
    }
    public abstract void setSubjectNavigation(@Nullable String subjectNavigation);
    @Nullable
    public String getSubjectNavigation() {
        return mSubjectNavigation;
    }
    public abstract void setClick(@Nullable FloorClickProxy click);
    @Nullable
    public FloorClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ItemFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFloorClockInNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFloorClockInNewBinding>inflateInternal(inflater, R.layout.item_floor_clock_in_new, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<ItemFloorClockInNewBinding>inflateInternal(inflater, R.layout.item_floor_clock_in_new, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFloorClockInNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_floor_clock_in_new.
        return (ItemFloorClockInNewBinding)bind(bindingComponent, view, R.layout.item_floor_clock_in_new);
    }
}
