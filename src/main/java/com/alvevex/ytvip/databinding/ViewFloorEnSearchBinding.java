/*
 * Declares the binding for the view_floor_en_search layout: a round linear layout, a text view and
 * one FloorBean variable. A subclass supplies both views through the constructor and implements
 * setFloorBean, which stores into the @Bindable field read by getFloorBean. The static bind and
 * inflate overloads all end in the ViewDataBinding helpers with this layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;

public abstract class ViewFloorEnSearchBinding extends ViewDataBinding {

                @NonNull
                    public final RoundLinearLayout llSearchLayout;

                @NonNull
                    public final TextView tvText;

    /**
     * Takes views already found by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ViewFloorEnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundLinearLayout llSearchLayout
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchLayout = llSearchLayout;
        this.tvText = tvText;
    }

    /**
     * Null until setFloorBean has been called.
     */
    @Nullable
    public FloorBean getFloorBean() {
        return mFloorBean;
    }

    public abstract void setFloorBean(@Nullable FloorBean floorBean);

    /**
     * Protected so the subclass setter can store the new value before rebinding.
     */
    @Bindable
    protected FloorBean mFloorBean;

    @Deprecated
    public static ViewFloorEnSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against this layout id and casts the result to this type.
        return (ViewFloorEnSearchBinding)bind(bindingComponent, view, R.layout.view_floor_en_search);
    }

    public static ViewFloorEnSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (ViewFloorEnSearchBinding)inflateInternal(inflater, R.layout.view_floor_en_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view has no parent.
        return (ViewFloorEnSearchBinding)inflateInternal(inflater, R.layout.view_floor_en_search, null, false, component);
    }

    @NonNull
    public static ViewFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to the component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorEnSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
