/*
 * Holds typed references to the four views of the pop_select_subject layout (a close icon, a list,
 * an action label and a title) and offers static ways to obtain a binding. The inflate overloads
 * build the view tree from the layout resource, and bind attaches to a tree that is already
 * inflated. The short forms pass DataBindingUtil's default component on to the longer forms, which
 * call inflateInternal or the base bind with R.layout.pop_select_subject. A subclass supplies the
 * views through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopSelectSubjectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found by the subclass, so each field is set once here and stays
     * final for the life of the binding.
     */
    protected PopSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, RecyclerView rvContent, TextView tvAction, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvContent = rvContent;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a pop_select_subject tree, because the layout id is passed on
     * so the base class can choose the matching binding.
     */
    public static PopSelectSubjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopSelectSubjectBinding>inflateInternal(inflater, R.layout.pop_select_subject, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopSelectSubjectBinding>inflateInternal(inflater, R.layout.pop_select_subject, null, false, component);
    }

    @Deprecated
    public static PopSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopSelectSubjectBinding)bind(component, view, R.layout.pop_select_subject);
    }
}
