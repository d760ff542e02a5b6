/*
 * Declares three bindable values for the item_floor_math_week layout: a FloorBean, a
 * subject-navigation string and a FloorClickProxy. Each is stored in a protected field, exposed by
 * a getter and written only through an abstract setter. The bind overloads wrap a view that
 * already holds this layout, and the inflate overloads create one. Both routes end in a
 * ViewDataBinding call cast to this class, with the default component supplied when the caller
 * gives none.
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

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public abstract class ItemFloorMathWeekBinding extends ViewDataBinding {
    @Bindable
    protected FloorBean mFloor;

    public abstract void setFloor(@Nullable FloorBean Floor);

    @Nullable
    public FloorBean getFloor() {
        return mFloor;
    }

    @Bindable
    protected String mSubjectNavigation;

    public abstract void setSubjectNavigation(@Nullable String SubjectNavigation);

    @Nullable
    public String getSubjectNavigation() {
        return mSubjectNavigation;
    }

    /**
     * Read by the subclass's executeBindings and forwarded to the week widget's
     * setFloorClickProxy.
     */
    @Bindable
    protected FloorClickProxy mClick;

    public abstract void setClick(@Nullable FloorClickProxy Click);

    @Nullable
    public FloorClickProxy getClick() {
        return mClick;
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
     * passes 0.
     */
    protected ItemFloorMathWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemFloorMathWeekBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFloorMathWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloorMathWeekBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFloorMathWeekBinding)bind(bindingComponent, view, com.alvevex.ytvip.R.layout.item_floor_math_week);
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFloorMathWeekBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_floor_math_week, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFloorMathWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root gets no layout params from a container and is
        // not attached anywhere.
        return (ItemFloorMathWeekBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_floor_math_week, null, false, bindingComponent);
    }
}
