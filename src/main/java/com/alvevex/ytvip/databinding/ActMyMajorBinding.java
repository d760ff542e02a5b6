/*
 * Holds the title bar and the two text views of the act_my_major layout, and offers static
 * factories that inflate that layout or bind an existing view to it. This type declares no
 * bindable variables, so it exposes view lookup alone.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alvevex.ytvip.R;

public abstract class ActMyMajorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.alvevex.ytvip.widget.NormalTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvMajorContent1;
    @NonNull
    public final android.widget.TextView tvMajorContent2;
    /**
     * The subclass supplies the views from its bindings array. The fields are final, so they are
     * set once here.
     */
    protected ActMyMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvevex.ytvip.widget.NormalTitleBar titleBar
        , android.widget.TextView tvMajorContent1
        , android.widget.TextView tvMajorContent2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvMajorContent1 = tvMajorContent1;
        this.tvMajorContent2 = tvMajorContent2;
    }
    @NonNull
    public static ActMyMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and lets the caller choose the parent and
        // whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActMyMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the returned root to a
        // hierarchy.
        return (ActMyMajorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_major, null, false, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActMyMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMyMajorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_major, root, attachToRoot, component);
    }

    public static ActMyMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from act_my_major instead of creating new views.
        return (ActMyMajorBinding)bind(component, view, R.layout.act_my_major);
    }
}
