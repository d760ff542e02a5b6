/*
 * Wraps the pop_subject_filter layout, exposing its root RelativeLayout, a title row, a close icon
 * and a list as typed fields. The static inflate overloads create the tree from
 * R.layout.pop_subject_filter, and the bind overloads attach to an existing tree. The
 * component-less forms delegate with DataBindingUtil's default component to the two-step forms
 * that call inflateInternal or the base bind. Unlike the sibling bindings, the root view itself is
 * exposed here as rlParent. A subclass supplies all four views through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopSubjectFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * The root of the layout, so it is the view to attach or show.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The fields are assigned once from views the subclass has already found.
     */
    protected PopSubjectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDialogClose, LinearLayout llTitle, RelativeLayout rlParent,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.llTitle = llTitle;
        this.rlParent = rlParent;
        this.rvList = rvList;
    }

    /**
     * Delegates with the default component, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static PopSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSubjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopSubjectFilterBinding bind(@NonNull View view) {
        // The layout id is passed on so the base class can choose the binding that matches the
        // view's tag.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null, and it is passed through to inflateInternal unchanged.
        return ViewDataBinding.<PopSubjectFilterBinding>inflateInternal(inflater, R.layout.pop_subject_filter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopSubjectFilterBinding>inflateInternal(inflater, R.layout.pop_subject_filter, null, false, component);
    }

    @Deprecated
    public static PopSubjectFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopSubjectFilterBinding)bind(component, view, R.layout.pop_subject_filter);
    }
}
