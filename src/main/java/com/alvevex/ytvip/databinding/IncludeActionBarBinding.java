/*
 * Abstract binding for the include_action_bar layout. It exposes a rounded cancel text view and a
 * confirm text view and has no bindable variables. The inflate and bind overloads hand the layout
 * id to ViewDataBinding and cast the result; the shorter forms supply the default binding
 * component. The caller handles the text and clicks of the two views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class IncludeActionBarBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected IncludeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeActionBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_action_bar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeActionBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_action_bar, null, false, component);
    }

    /**
     * Binds a view already inflated from include_action_bar.
     */
    public static IncludeActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeActionBarBinding) ViewDataBinding.bind(component, view, R.layout.include_action_bar);
    }
}
