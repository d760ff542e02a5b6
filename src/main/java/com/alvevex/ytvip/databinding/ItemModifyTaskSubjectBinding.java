/*
 * Declares the binding for a subject row on the modify-task screen, which holds a ModifySubject
 * item and a nullable Boolean selection flag, both @Bindable. Getters are here and the setters are
 * left abstract for an implementation to set dirty bits and rebind. The static inflate and bind
 * helpers all resolve to inflateInternal or bind with R.layout.item_modify_task_subject, and the
 * short overloads supply DataBindingUtil's default component.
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
import com.alvevex.ytvip.bean.course2024.ModifySubject;

public abstract class ItemModifyTaskSubjectBinding extends ViewDataBinding {

    @Bindable
    protected ModifySubject mItem;
    @Bindable
    protected Boolean mIsSelect;

    /**
     * No view references are passed up, so no child view of this layout is exposed as a public
     * field.
     */
    protected ItemModifyTaskSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ModifySubject item);

    public @Nullable
    ModifySubject getItem() {
        return mItem;
    }

    public abstract void setIsSelect(@Nullable Boolean isSelect);

    /**
     * Returns the last value given to setIsSelect, which is null until then.
     */
    public @Nullable
    Boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemModifyTaskSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModifyTaskSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModifyTaskSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemModifyTaskSubjectBinding>inflateInternal(inflater, R.layout.item_modify_task_subject, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller has to add the returned root
        // to a parent.
        return ViewDataBinding.<ItemModifyTaskSubjectBinding>inflateInternal(inflater, R.layout.item_modify_task_subject, null, false, component);
    }

    @Deprecated
    public static ItemModifyTaskSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating one, casting the result to this
        // binding type.
        return (ItemModifyTaskSubjectBinding)bind(component, view, R.layout.item_modify_task_subject);
    }
}
