/*
 * Declares the binding for a modify-task row, which holds an IModifyItem and a nullable Boolean
 * for the divider. It exposes getters and leaves the setters abstract, so the implementation can
 * set the matching dirty bit and rebind. Every inflate and bind helper ends in inflateInternal or
 * bind with R.layout.item_modify_task, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import com.alvevex.ytvip.ui.course.adapter.IModifyItem;

public abstract class ItemModifyTaskBinding extends ViewDataBinding {

    @Bindable
    protected IModifyItem mItem;
    @Bindable
    protected Boolean mHasLine;

    protected ItemModifyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IModifyItem item);

    public @Nullable
    IModifyItem getItem() {
        return mItem;
    }

    public abstract void setHasLine(@Nullable Boolean hasLine);

    public @Nullable
    Boolean getHasLine() {
        return mHasLine;
    }

    @NonNull
    public static ItemModifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModifyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_modify_task instead of inflating a new one.
     */
    public static ItemModifyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemModifyTaskBinding>inflateInternal(inflater, R.layout.item_modify_task, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload never attaches, because it passes a null parent and false.
        return ViewDataBinding.<ItemModifyTaskBinding>inflateInternal(inflater, R.layout.item_modify_task, null, false, component);
    }

    @Deprecated
    public static ItemModifyTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemModifyTaskBinding)bind(component, view, R.layout.item_modify_task);
    }
}
