/*
 * Declares typed references to the nineteen views of the popup_share_entool_mrcj layout, plus one
 * bindable ReciteWordBean held in mShareItem. A subclass locates the views and passes them to the
 * constructor, which stores each one in a final field. The static inflate and bind methods create
 * or attach a binding for this layout, and the overloads without a component use DataBindingUtil's
 * default one. The share item is read through getShareItem; setShareItem is abstract, so the
 * concrete subclass decides how a new item is stored and shown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean;

public abstract class PopupShareEntoolMrcjBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView fxrsl;
    @NonNull
    public final View horLine;
    @NonNull
    public final ShapeableImageView icHead;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llFxrsl;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llXfdc;
    @NonNull
    public final LinearLayout llXxdcContent;
    @NonNull
    public final RecyclerView rcvContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFxdc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout viewPictorial;
    @NonNull
    public final TextView xcrsl;
    @NonNull
    public final TextView xxdc;
    @Bindable
    protected ReciteWordBean mShareItem;

    /**
     * The parameter order must match the order in which the subclass passes the views; two views
     * share a type here, so swapping them compiles but binds the wrong view.
     */
    protected PopupShareEntoolMrcjBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout clContent, TextView fxrsl, View horLine,
                                          ShapeableImageView icHead, ImageView ivClose,
                                          LinearLayout linBottom, View line, LinearLayout llFxrsl,
                                          LinearLayout llTop, LinearLayout llXfdc,
                                          LinearLayout llXxdcContent, RecyclerView rcvContent,
                                          TextView tvCancel, TextView tvDesc, TextView tvFxdc,
                                          TextView tvTitle, ConstraintLayout viewPictorial,
                                          TextView xcrsl, TextView xxdc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.fxrsl = fxrsl;
        this.horLine = horLine;
        this.icHead = icHead;
        this.ivClose = ivClose;
        this.linBottom = linBottom;
        this.line = line;
        this.llFxrsl = llFxrsl;
        this.llTop = llTop;
        this.llXfdc = llXfdc;
        this.llXxdcContent = llXxdcContent;
        this.rcvContent = rcvContent;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvFxdc = tvFxdc;
        this.tvTitle = tvTitle;
        this.viewPictorial = viewPictorial;
        this.xcrsl = xcrsl;
        this.xxdc = xxdc;
    }

    @NonNull
    public static PopupShareEntoolMrcjBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new views join root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupShareEntoolMrcjBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupShareEntoolMrcjBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from popup_share_entool_mrcj, since the layout id selects
        // the binding class.
        return (PopupShareEntoolMrcjBinding) bind(component, view,
                R.layout.popup_share_entool_mrcj);
    }

    @Deprecated
    @NonNull
    public static PopupShareEntoolMrcjBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // A non-null root supplies layout parameters to the inflated root view even when it is not
        // attached.
        return (PopupShareEntoolMrcjBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_share_entool_mrcj, root, attachToRoot, component);
    }

    @NonNull
    public static PopupShareEntoolMrcjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupShareEntoolMrcjBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With no parent, the root's layout parameters apply only once the caller adds the view to
        // a container.
        return (PopupShareEntoolMrcjBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_share_entool_mrcj, null, false, component);
    }

    /**
     * Takes a nullable item; the concrete subclass defines how the item is stored and how the
     * views update.
     */
    public abstract void setShareItem(@Nullable ReciteWordBean shareItem);

    @Nullable
    public ReciteWordBean getShareItem() {
        // Returns the stored item as it is, or null if none has been set yet.
        return mShareItem;
    }

}
