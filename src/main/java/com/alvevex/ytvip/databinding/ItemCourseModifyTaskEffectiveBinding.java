/*
 * Declares the binding for a course task item layout whose only exposed view is the rounded text
 * view tvAction; there are no bindable variables. The static inflate methods inflate that layout
 * resource and cast the created binding, and bind wraps a view already inflated from it. The
 * overloads without a component argument use the library's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCourseModifyTaskEffectiveBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.flyco.roundview.RoundTextView tvAction;

    protected ItemCourseModifyTaskEffectiveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.roundview.RoundTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as passed by the subclass, which takes it from binding slot 1.
        this.tvAction = tvAction;
    }
    @NonNull
    public static ItemCourseModifyTaskEffectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseModifyTaskEffectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCourseModifyTaskEffectiveBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_course_modify_task_effective, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseModifyTaskEffectiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseModifyTaskEffectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and gets no
        // layout params from a parent.
        return (ItemCourseModifyTaskEffectiveBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_course_modify_task_effective, null, false, component);
    }
    public static ItemCourseModifyTaskEffectiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseModifyTaskEffectiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this item layout; otherwise the
        // created binding is of another class.
        return (ItemCourseModifyTaskEffectiveBinding)bind(component, view, com.alvevex.ytvip.R.layout.item_course_modify_task_effective);
    }
}
