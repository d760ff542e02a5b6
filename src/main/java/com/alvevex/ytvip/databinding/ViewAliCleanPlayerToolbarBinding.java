/*
 * Holds typed references to the five views of the clean-mode player toolbar layout and gives
 * static ways to inflate R.layout.view_ali_clean_player_toolbar or to attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. The located views then arrive through the protected
 * constructor and are stored in the final fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewAliCleanPlayerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAliCleanBack;
    @NonNull
    public final ImageView ivCleanModeExit;
    @NonNull
    public final LinearLayout llTopRight;
    @NonNull
    public final RelativeLayout rlAliCleanToolbar;
    @NonNull
    public final TextView tvAliCleanTitle;

    /**
     * Views are matched to fields only by position, so the arguments must come in exactly this
     * order; two swapped ImageView arguments would compile and put each view in the other's field.
     */
    protected ViewAliCleanPlayerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAliCleanBack, ImageView ivCleanModeExit, LinearLayout llTopRight,
            RelativeLayout rlAliCleanToolbar, TextView tvAliCleanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAliCleanBack = ivAliCleanBack;
        this.ivCleanModeExit = ivCleanModeExit;
        this.llTopRight = llTopRight;
        this.rlAliCleanToolbar = rlAliCleanToolbar;
        this.tvAliCleanTitle = tvAliCleanTitle;
    }

    /**
     * Inflates with no parent and does not attach, so the caller is responsible for adding the
     * returned root to a container.
     */
    public static ViewAliCleanPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lets the root view's layout attributes be resolved against that parent;
     * attachToRoot true also adds the view to it, which needs root to be non-null.
     */
    public static ViewAliCleanPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAliCleanPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component end here with the same layout id, and the component
        // is passed through as given, even when it is null.
        return ViewDataBinding.<ViewAliCleanPlayerToolbarBinding>inflateInternal(inflater, R.layout.view_ali_clean_player_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewAliCleanPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewAliCleanPlayerToolbarBinding>inflateInternal(inflater, R.layout.view_ali_clean_player_toolbar, null, false, component);
    }

    /**
     * view must be the root of an inflated view_ali_clean_player_toolbar layout; the result of the
     * component overload is cast to this type.
     */
    public static ViewAliCleanPlayerToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAliCleanPlayerToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewAliCleanPlayerToolbarBinding)bind(component, view, R.layout.view_ali_clean_player_toolbar);
    }
}
