/*
 * Abstract binding for the include_act_handouts_actionbar layout. It exposes a select-all check
 * box and two text views and has no bindable variables. Each inflate and bind overload resolves
 * the layout through ViewDataBinding and casts the result to this type; the overloads without a
 * component use the default binding component. The caller sets listeners and text on cbCheckAll,
 * tvDownload and tvDownloadInfo directly, because the binding holds no data.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeActHandoutsActionbarBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbCheckAll;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvDownloadInfo;

    /**
     * Parameter order is check box, download text, info text; the subclass must pass its mapped
     * views in this order, which differs from their slot order.
     */
    protected IncludeActHandoutsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCheckAll, TextView tvDownload, TextView tvDownloadInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAll = cbCheckAll;
        this.tvDownload = tvDownload;
        this.tvDownloadInfo = tvDownloadInfo;
    }

    @NonNull
    public static IncludeActHandoutsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through unchanged to choose the binding component.
     */
    @Deprecated
    @NonNull
    public static IncludeActHandoutsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeActHandoutsActionbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_act_handouts_actionbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeActHandoutsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like inflate with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static IncludeActHandoutsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeActHandoutsActionbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_act_handouts_actionbar, null, false, component);
    }

    public static IncludeActHandoutsActionbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for an existing view, using this layout's id.
     */
    @Deprecated
    public static IncludeActHandoutsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeActHandoutsActionbarBinding) ViewDataBinding.bind(component, view, R.layout.include_act_handouts_actionbar);
    }
}
