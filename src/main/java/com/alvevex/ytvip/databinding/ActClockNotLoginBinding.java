/*
 * Holds the four views of the act_clock_not_login layout and offers static factories that either
 * bind an existing view or inflate the layout. Each overload without a component argument uses
 * DataBindingUtil's default component. Every overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.act_clock_not_login.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ActClockNotLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final com.flyco.roundview.RoundTextView tvLogin;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The four views
     * are stored as given, so the caller supplies them already mapped.
     */
    protected ActClockNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg,
        com.flyco.roundview.RoundTextView tvLogin, TextView tvTips1, TextView tvTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvLogin = tvLogin;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    public static ActClockNotLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActClockNotLoginBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to act_clock_not_login.
        return (ActClockNotLoginBinding)bind(component, view, R.layout.act_clock_not_login);
    }

    @NonNull
    public static ActClockNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActClockNotLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActClockNotLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActClockNotLoginBinding)inflateInternal(inflater, R.layout.act_clock_not_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActClockNotLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root comes back unattached.
        return (ActClockNotLoginBinding)inflateInternal(inflater, R.layout.act_clock_not_login, null, false, component);
    }
}
