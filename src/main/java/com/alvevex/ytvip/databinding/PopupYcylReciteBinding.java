/*
 * Holds the views of the popup_ycyl_recite layout: a content LinearLayout, a RecyclerView and a
 * RoundTextView. It declares no bindable variables, so the binding only gives typed access to
 * these views. Every static inflate and bind method routes to inflateInternal or bind with
 * R.layout.popup_ycyl_recite and casts the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupYcylReciteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fmContent;
    @NonNull
    public final RecyclerView rcvContent;
    @NonNull
    public final RoundTextView tvClose;

    /**
     * The view arguments arrive already cast by the subclass from its mapped array, and they are
     * stored once in final fields.
     */
    protected PopupYcylReciteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout fmContent, RecyclerView rcvContent, RoundTextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmContent = fmContent;
        this.rcvContent = rcvContent;
        this.tvClose = tvClose;
    }


    @NonNull
    public static PopupYcylReciteBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters and the new root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupYcylReciteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static PopupYcylReciteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupYcylReciteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (PopupYcylReciteBinding) bind(component, view, R.layout.popup_ycyl_recite);
    }

    @Deprecated
    @NonNull
    public static PopupYcylReciteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (PopupYcylReciteBinding) inflateInternal(inflater, R.layout.popup_ycyl_recite
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupYcylReciteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopupYcylReciteBinding) inflateInternal(inflater, R.layout.popup_ycyl_recite
                , null, false, component);
    }

}
