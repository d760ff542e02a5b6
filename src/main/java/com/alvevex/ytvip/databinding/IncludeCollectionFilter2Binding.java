/*
 * Abstract binding for the include_collection_filter_2 layout. It exposes no views as fields but
 * holds three bindable values: content text, an expanded flag and a hint text. The setters are
 * abstract and left to a subclass, while the getters return the stored fields, which stay null
 * until set. Instances come from the static inflate and bind methods, which resolve the layout
 * through ViewDataBinding with the default component unless one is passed.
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

public abstract class IncludeCollectionFilter2Binding extends ViewDataBinding {
    @Bindable
    protected String mContent;
    /**
     * A boxed Boolean, so null is a third state alongside true and false.
     */
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected String mHint;

    /**
     * Takes no view arguments, because this binding exposes no child view.
     */
    protected IncludeCollectionFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides how the value reaches the views; null is accepted.
     */
    public abstract void setContent(@Nullable String str);

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    /**
     * Accepts null as well as true or false.
     */
    public abstract void setExpanded(@Nullable Boolean bool);

    @Nullable
    public Boolean getExpanded() {
        return this.mExpanded;
    }

    public abstract void setHint(@Nullable String str);

    @Nullable
    public String getHint() {
        return this.mHint;
    }

    /**
     * Inflates under root with the default component.
     */
    @NonNull
    public static IncludeCollectionFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCollectionFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeCollectionFilter2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.include_collection_filter_2, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCollectionFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @Deprecated
    @NonNull
    public static IncludeCollectionFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeCollectionFilter2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.include_collection_filter_2, null, false, component);
    }

    /**
     * Binds an existing view of this layout.
     */
    public static IncludeCollectionFilter2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeCollectionFilter2Binding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeCollectionFilter2Binding) ViewDataBinding.bind(component, view, R.layout.include_collection_filter_2);
    }
}
