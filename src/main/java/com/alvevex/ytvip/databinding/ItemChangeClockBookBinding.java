/*
 * Declares typed handles for the views of the item_change_clock_book layout, one bindable
 * YcylDataBean item, and static factories that either inflate that layout or attach to a view that
 * is already inflated. Each public overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Those overloads end in
 * ViewDataBinding.inflateInternal or bind, always with R.layout.item_change_clock_book. The view
 * fields are set once in the constructor. Writing mItem is left to the subclass's setItem.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;

public abstract class ItemChangeClockBookBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivFileType;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final RoundLinearLayout main;
    @NonNull
    public final RoundFrameLayout rfLayout;
    @NonNull
    public final RoundTextView tvHasState;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the value last passed to setItem and is null until then; getItem returns it and the
     * subclass reads it when it refreshes the views.
     */
    @Bindable
    protected YcylDataBean mItem;

    /**
     * Receives views already found in the inflated tree; the fields are final, so each handle
     * stays fixed for the life of the binding.
     */
    protected ItemChangeClockBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivFileType, LinearLayout llTags, RoundLinearLayout main,
            RoundFrameLayout rfLayout, RoundTextView tvHasState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileType = ivFileType;
        this.llTags = llTags;
        this.main = main;
        this.rfLayout = rfLayout;
        this.tvHasState = tvHasState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemChangeClockBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root as well as returning its
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeClockBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeClockBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChangeClockBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_change_clock_book and returns the binding created for that layout, cast to
        // this type.
        return ViewDataBinding.<ItemChangeClockBookBinding>inflateInternal(inflater, R.layout.item_change_clock_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChangeClockBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout parameters declared on the layout's root are not resolved against
        // a container, so the caller must supply them when adding the view.
        return ViewDataBinding.<ItemChangeClockBookBinding>inflateInternal(inflater, R.layout.item_change_clock_book, null, false, component);
    }

    @Deprecated
    public static ItemChangeClockBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_change_clock_book layout.
        return (ItemChangeClockBookBinding)bind(component, view, R.layout.item_change_clock_book);
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind rather than updating
     * views right away.
     */
    public abstract void setItem(@Nullable YcylDataBean item);

    @Nullable
    public YcylDataBean getItem() {
        return mItem;
    }
}
