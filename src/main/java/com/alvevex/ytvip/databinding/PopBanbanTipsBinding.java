/*
 * Exposes three views of the pop_banban_tips layout as public final fields: an image view, a
 * linear layout and a text view. It has no bindable variables. Instances come from inflating the
 * layout id through ViewDataBinding or from bind on an already inflated view. Overloads that omit
 * the component use DataBindingUtil's default.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

@SuppressWarnings("unchecked")
public abstract class PopBanbanTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The subclass resolves these three views from the inflated tree and passes them in, already
     * cast to their types.
     */
    protected PopBanbanTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LinearLayout llContent, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static PopBanbanTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopBanbanTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopBanbanTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the views stay detached until the caller adds them.
        return ViewDataBinding.<PopBanbanTipsBinding>inflateInternal(inflater, R.layout.pop_banban_tips, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PopBanbanTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PopBanbanTipsBinding>inflateInternal(inflater, R.layout.pop_banban_tips, root, attachToRoot, component);
    }
    public static PopBanbanTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopBanbanTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (PopBanbanTipsBinding)bind(component, view, R.layout.pop_banban_tips);
    }
}
