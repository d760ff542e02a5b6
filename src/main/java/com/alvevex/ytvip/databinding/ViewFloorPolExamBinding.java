/*
 * Binds the view_floor_pol_exam layout: it exposes the content list and the two title texts as
 * typed fields and holds a bindable click proxy that the concrete subclass forwards taps to.
 * Callers set the proxy through the abstract setClick, which the subclass implements so that
 * storing it also marks the binding dirty and notifies observers. getClick only reads the stored
 * field. The static inflate and bind overloads all reach inflateInternal or ViewDataBinding.bind
 * with R.layout.view_floor_pol_exam, filling in the default component, a null parent and no attach
 * where these are omitted.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.FloorPolExamClickProxy;

public abstract class ViewFloorPolExamBinding extends ViewDataBinding {

    /**
     * Written only through setClick and may be null; while it is null, taps on the bound views do
     * nothing.
     */
    @Bindable
    protected FloorPolExamClickProxy mClick;
    @NonNull
    public final RecyclerView rcvContent;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments arrive in the order the subclass reads them from its mapped view array.
     */
    protected ViewFloorPolExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView rcvContent, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the proxy, set its dirty bit, notify observers and request a rebind.
     */
    public abstract void setClick(@Nullable FloorPolExamClickProxy click);

    @Nullable
    public FloorPolExamClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ViewFloorPolExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorPolExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorPolExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is returned detached, and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<ViewFloorPolExamBinding>inflateInternal(inflater, R.layout.view_floor_pol_exam, null, false, component);
    }

    public static ViewFloorPolExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorPolExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloorPolExamBinding>inflateInternal(inflater, R.layout.view_floor_pol_exam, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewFloorPolExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returns a binding of this type for the view_floor_pol_exam
        // layout id.
        return (ViewFloorPolExamBinding) ViewDataBinding.bind(component, view, R.layout.view_floor_pol_exam);
    }
}
