/*
 * Declares the typed binding for item_floor_maths_course_list, whose only exposed view is the
 * RecyclerView rcvContent and which has no bindable variables. The static inflate methods create
 * the layout and the bind methods wrap an existing view. Each resolves the concrete binding
 * through ViewDataBinding by layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class ItemFloorMathsCourseListBinding extends ViewDataBinding {
    // rcvContent is supplied by the subclass from its mapped views, where it is the layout's root.
    protected ItemFloorMathsCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rcvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
    }

    // Public and final, so callers reach the list directly through the binding.
    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public static ItemFloorMathsCourseListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathsCourseListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // lends layout parameters.
        return ViewDataBinding.<ItemFloorMathsCourseListBinding>inflateInternal(inflater, R.layout.item_floor_maths_course_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFloorMathsCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathsCourseListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ItemFloorMathsCourseListBinding>inflateInternal(inflater, R.layout.item_floor_maths_course_list, null, false, component);
    }

    public static ItemFloorMathsCourseListBinding bind(@NonNull View view) {
        // Uses the component registered as default on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloorMathsCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFloorMathsCourseListBinding) bind(component, view, R.layout.item_floor_maths_course_list);
    }
}
