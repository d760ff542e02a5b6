/*
 * Exposes the three named views of the pop_select_unit layout: a bottom FrameLayout, a
 * MaxHeightRecyclerView list and an action label. It also gives the static entry points that
 * create or attach a binding. The inflate forms without a component fill in DataBindingUtil's
 * default component and delegate to the forms that call inflateInternal with
 * R.layout.pop_select_unit. The bind forms wrap a view tree that was inflated elsewhere. A
 * subclass passes in the located views through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

public abstract class PopSelectUnitBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fmBottom;

    @NonNull
    public final MaxHeightRecyclerView rvList;

    @NonNull
    public final TextView tvAction;

    /**
     * Each view reference is stored once as a final field.
     */
    protected PopSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fmBottom, MaxHeightRecyclerView rvList, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmBottom = fmBottom;
        this.rvList = rvList;
        this.tvAction = tvAction;
    }

    @NonNull
    public static PopSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from pop_select_unit, since the layout id is handed to the base
     * bind.
     */
    public static PopSelectUnitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopSelectUnitBinding>inflateInternal(inflater, R.layout.pop_select_unit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopSelectUnitBinding>inflateInternal(inflater, R.layout.pop_select_unit, null, false, component);
    }

    @Deprecated
    public static PopSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopSelectUnitBinding)bind(component, view, R.layout.pop_select_unit);
    }
}
