/*
 * Abstract binding for the home_bottom_time_view layout. Its only exposed view is a CountdownView,
 * and it has no bindable variables. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and cast the result to this type; the overloads without a component argument
 * pass the default binding component. Any countdown value has to be set on cvTime directly,
 * because the binding carries no data.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.alvevex.ytvip.R;

public abstract class HomeBottomTimeViewBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final CountdownView cvTime;

    protected HomeBottomTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownView cvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTime = cvTime;
    }

    /**
     * Inflates under root with the default component; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static HomeBottomTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBottomTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeBottomTimeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_bottom_time_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the returned root view.
     */
    @NonNull
    public static HomeBottomTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBottomTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeBottomTimeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_bottom_time_view, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of creating a new one.
     */
    public static HomeBottomTimeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBottomTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeBottomTimeViewBinding) ViewDataBinding.bind(component, view, R.layout.home_bottom_time_view);
    }
}
