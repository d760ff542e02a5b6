/*
 * Holds typed references to the nine views of the act_log_off layout and gives static factories
 * that inflate that layout or attach to a view tree that already exists. The factories without a
 * component add DataBindingUtil's default component and forward to the overloads that take an
 * Object component. Those call ViewDataBinding.inflateInternal or bind with R.layout.act_log_off
 * and cast the result. ActLogOffBindingImpl fills the final view fields once, through the
 * protected constructor.
 */
package com.alvevex.ytvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
* DataBinding Generated Class
*/
public abstract class ActLogOffBinding extends androidx.databinding.ViewDataBinding {

    /**
    * UI Widgets
    **/
    @NonNull
    public final android.widget.CheckBox cbProtocol;
    /**
     * The four tip fields are typed as plain View, so callers must cast them before using any
     * widget-specific method.
     */
    @NonNull
    public final android.view.View layoutTip1;
    @NonNull
    public final android.view.View layoutTip2;
    @NonNull
    public final android.view.View layoutTip3;
    @NonNull
    public final android.view.View layoutTip4;
    @NonNull
    public final android.widget.LinearLayout linProtocol;
    @NonNull
    public final com.alvevex.ytvip.widget.NormalTitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvProtocol;

    /**
     * The parameters arrive already cast from the subclass's bindings array. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observable fields, and ActLogOffBindingImpl
     * passes 0.
     */
    protected ActLogOffBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.CheckBox cbProtocol,
        android.view.View layoutTip1,
        android.view.View layoutTip2,
        android.view.View layoutTip3,
        android.view.View layoutTip4,
        android.widget.LinearLayout linProtocol,
        com.alvevex.ytvip.widget.NormalTitleBar titlebar,
        android.widget.TextView tvConfirm,
        android.widget.TextView tvProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.layoutTip1 = layoutTip1;
        this.layoutTip2 = layoutTip2;
        this.layoutTip3 = layoutTip3;
        this.layoutTip4 = layoutTip4;
        this.linProtocol = linProtocol;
        this.titlebar = titlebar;
        this.tvConfirm = tvConfirm;
        this.tvProtocol = tvProtocol;
    }

    /**
     * Forwards to the Object overload with the default component.
     */
    public static ActLogOffBinding bind(@NonNull android.view.View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Ends in inflateInternal with a null parent and attachToParent false, so the caller must add
     * the returned root to a container.
     */
    @NonNull
    public static ActLogOffBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static @NonNull ActLogOffBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent. False uses parent only to build the root's
        // layout params.
        return (ActLogOffBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_log_off, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static @NonNull ActLogOffBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent leaves the root element's layout_ attributes without a container to
        // resolve them against.
        return (ActLogOffBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_log_off, null, false, bindingComponent);
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static ActLogOffBinding bind(@NonNull android.view.View root,
        @Nullable Object bindingComponent) {
        // The cast succeeds only for a view tree built from act_log_off, because the lookup is
        // keyed on that layout id.
        return (ActLogOffBinding) bind(bindingComponent, root, R.layout.act_log_off);
    }

    public static @NonNull ActLogOffBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
