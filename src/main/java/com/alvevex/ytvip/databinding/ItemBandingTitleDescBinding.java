/*
 * Declares the binding for item_banding_title_desc. It exposes no view references and instead
 * carries four bindable values: a description, a title, a text colour and a text size. Callers
 * create it through inflate or bind and feed values through the abstract setters. The getters
 * return the protected fields, so each reads null until it is assigned. All the static factories
 * resolve to the same layout id and differ only in parent, attachment and component.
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

public abstract class ItemBandingTitleDescBinding extends ViewDataBinding {
    @Bindable
    protected String mDesc;
    /**
     * Boxed, so the field can hold null as well as any colour int.
     */
    @Bindable
    protected Integer mTextColor;
    @Bindable
    protected Float mTextSize;
    @Bindable
    protected String mTitle;

    /**
     * Passes the local field count through unchanged, because this layout adds no view fields.
     */
    protected ItemBandingTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * These setters are abstract, so storing the value and refreshing the views belongs to the
     * concrete binding.
     */
    public abstract void setDesc(@Nullable String desc);
    public abstract void setTextColor(@Nullable Integer textColor);
    public abstract void setTextSize(@Nullable Float textSize);
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    @Nullable
    public Float getTextSize() {
        return mTextSize;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemBandingTitleDescBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBandingTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBandingTitleDescBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBandingTitleDescBinding>inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_banding_title_desc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBandingTitleDescBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Uses no parent and no attachment, so the root's layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<ItemBandingTitleDescBinding>inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_banding_title_desc, null, false, component);
    }

    public static ItemBandingTitleDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBandingTitleDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_banding_title_desc instead of building a new
        // one.
        return (ItemBandingTitleDescBinding) bind(component, view, com.alvevex.ytvip.R.layout.item_banding_title_desc);
    }
}
