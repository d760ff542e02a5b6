/*
 * Declares typed references to the five views of the popup_retry_mistake layout, which are filled
 * by a subclass that passes them to the constructor. The static inflate and bind methods are the
 * ways to obtain a binding. The overloads without a component pass DataBindingUtil's default
 * component, and all of them end in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupRetryMistakeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRemoveQuestion;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rcvQuestionCount;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvQuestionCount;

    /**
     * Receives the views already located by the subclass, and stores each in a final field exactly
     * once. The local field count is forwarded to the superclass unchanged.
     */
    protected PopupRetryMistakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox cbRemoveQuestion, ImageView ivClose,
                                       RecyclerView rcvQuestionCount, TextView tvAction,
                                       TextView tvQuestionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRemoveQuestion = cbRemoveQuestion;
        this.ivClose = ivClose;
        this.rcvQuestionCount = rcvQuestionCount;
        this.tvAction = tvAction;
        this.tvQuestionCount = tvQuestionCount;
    }

    @NonNull
    public static PopupRetryMistakeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot true, the new views are added to
        // root as they are inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static PopupRetryMistakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupRetryMistakeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from popup_retry_mistake, since the layout id
        // chooses which binding class is built.
        return (PopupRetryMistakeBinding) bind(component, view, R.layout.popup_retry_mistake);
    }

    @Deprecated
    @NonNull
    public static PopupRetryMistakeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // Passes parent and attach flag straight through, so a non-null root supplies layout
        // parameters for the inflated root view.
        return (PopupRetryMistakeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_retry_mistake, root, attachToRoot, component);
    }

    @NonNull
    public static PopupRetryMistakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupRetryMistakeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With a null parent the root's layout parameters are not applied until the caller adds
        // the view to a container.
        return (PopupRetryMistakeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_retry_mistake, null, false, component);
    }
}
