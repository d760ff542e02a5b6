/*
 * Declares typed references to the four views of the popup_select_core_course layout, including a
 * MaxHeightRecyclerView for the option list. A subclass passes these views to the constructor. The
 * static inflate and bind methods create or attach a binding. The overloads without a component
 * use DataBindingUtil's default component, and every path reaches ViewDataBinding.inflateInternal
 * or bind with this layout's id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

public abstract class PopupSelectCoreCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final MaxHeightRecyclerView rcvOptions;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDesc;

    /**
     * Stores each located view once in its final field; the local field count goes to the
     * superclass unchanged.
     */
    protected PopupSelectCoreCourseBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ImageView ivClose,
                                           MaxHeightRecyclerView rcvOptions, TextView tvConfirm,
                                           TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rcvOptions = rcvOptions;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static PopupSelectCoreCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated views are added to
        // root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupSelectCoreCourseBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSelectCoreCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from popup_select_core_course, because the
        // layout id decides which binding class is built.
        return (PopupSelectCoreCourseBinding) bind(component, view,
                R.layout.popup_select_core_course);
    }

    @Deprecated
    @NonNull
    public static PopupSelectCoreCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated root view even when
        // attachToRoot is false.
        return (PopupSelectCoreCourseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_select_core_course, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSelectCoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSelectCoreCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Without a parent the root's layout parameters take effect only once the caller adds the
        // view to a container.
        return (PopupSelectCoreCourseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_select_core_course, null, false, component);
    }
}
