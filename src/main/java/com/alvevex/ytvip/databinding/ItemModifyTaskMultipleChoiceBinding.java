/*
 * Declares the binding for a multiple-choice row, which exposes the title TextView publicly and
 * keeps a nullable Boolean selection state. setIsSelect is left abstract so the implementation can
 * set a dirty bit and rebind. The inflate and bind helpers funnel into inflateInternal or bind
 * with R.layout.item_modify_task_multiple_choice, and the short forms fill in DataBindingUtil's
 * default component.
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

public abstract class ItemModifyTaskMultipleChoiceBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the title directly; the implementation takes it from mapBindings
     * slot 1 and passes it through this constructor.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected Boolean mIsSelect;

    protected ItemModifyTaskMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * getIsSelect returns whatever value was last stored, which is null until a setter runs or if
     * null was set.
     */
    public abstract void setIsSelect(@Nullable Boolean isSelect);

    public @Nullable
    Boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemModifyTaskMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModifyTaskMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModifyTaskMultipleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight to inflateInternal, while the two-argument overload
        // below always passes a null parent and false.
        return ViewDataBinding.<ItemModifyTaskMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_modify_task_multiple_choice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemModifyTaskMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemModifyTaskMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_modify_task_multiple_choice, null, false, component);
    }

    @Deprecated
    public static ItemModifyTaskMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemModifyTaskMultipleChoiceBinding)bind(component, view, R.layout.item_modify_task_multiple_choice);
    }
}
