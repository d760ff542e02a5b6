/*
 * Holds typed references to the views of activity_formulate_study_task plus two layout variables,
 * a click handler and a view model. Callers inflate or bind through the static factories, then
 * call setClick and setVm. The setters are abstract, so the concrete subclass decides how a stored
 * value leads to rebinding, while the getters only return what was last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity;
import com.alvevex.ytvip.ui.exercise.vm.FormulateStudyTaskViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityFormulateStudyTaskBinding extends ViewDataBinding {

    /**
     * empty is the binding of an included layout, so its views are reached through that nested
     * binding rather than directly.
     */
    @NonNull
    public final ItemEmptyLayoutBinding empty;
    @NonNull
    public final RecyclerView rclTask;
    @NonNull
    public final RelativeLayout rlConfirm;
    @NonNull
    public final RelativeLayout rlSubject;
    @NonNull
    public final NormalTitleBar titleBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSelectDesc;
    @NonNull
    public final TextView tvSubject;
    /**
     * Null until setClick stores a handler, and getClick returns that null.
     */
    @Bindable
    protected FormulateStudyTaskActivity mClick;
    /**
     * Null until setVm stores a view model.
     */
    @Bindable
    protected FormulateStudyTaskViewModel mVm;

    protected ActivityFormulateStudyTaskBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemEmptyLayoutBinding empty, RecyclerView rclTask,
        RelativeLayout rlConfirm, RelativeLayout rlSubject, NormalTitleBar titleBar,
        TextView tvAction, TextView tvMessage, TextView tvSelectDesc, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.rclTask = rclTask;
        this.rlConfirm = rlConfirm;
        this.rlSubject = rlSubject;
        this.titleBar = titleBar;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
        this.tvSelectDesc = tvSelectDesc;
        this.tvSubject = tvSubject;
    }

    /**
     * Declared abstract, so the concrete class supplies both storage and any rebinding.
     */
    public abstract void setClick(@Nullable FormulateStudyTaskActivity click);

    @Nullable
    public FormulateStudyTaskActivity getClick() {
        // Returns the stored field directly, with no rebinding and no null check.
        return mClick;
    }

    public abstract void setVm(@Nullable FormulateStudyTaskViewModel vm);

    @Nullable
    public FormulateStudyTaskViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFormulateStudyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormulateStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent layout params; the variables are still unset
        // afterwards.
        return ViewDataBinding.<ActivityFormulateStudyTaskBinding>inflateInternal(inflater, R.layout.activity_formulate_study_task, null, false, component);
    }

    @NonNull
    public static ActivityFormulateStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormulateStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has an effect with a non-null root.
        return ViewDataBinding.<ActivityFormulateStudyTaskBinding>inflateInternal(inflater, R.layout.activity_formulate_study_task, root, attachToRoot, component);
    }

    public static ActivityFormulateStudyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormulateStudyTaskBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind helper returns a general ViewDataBinding, hence the cast to this type.
        return (ActivityFormulateStudyTaskBinding)bind(component, view, R.layout.activity_formulate_study_task);
    }
}
