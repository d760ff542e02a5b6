/*
 * Declares typed handles for the views of the item_change_word_book layout and two bindable
 * values: a BookBean.BookListBean item and a showLine flag. Static factories either inflate that
 * layout or attach to a view that is already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Those overloads call
 * inflateInternal or bind with R.layout.item_change_word_book. The constructor sets every view
 * field once, and the abstract setters, implemented in a subclass, are the only writers of mItem
 * and mShowLine shown here.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.BookBean;

public abstract class ItemChangeWordBookBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivFileType;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final ConstraintLayout llTopLayout;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RoundFrameLayout rfLayout;
    @NonNull
    public final TextView tvFileDes;
    @NonNull
    public final TextView tvHasGet;
    @NonNull
    public final RoundTextView tvHasState;
    @NonNull
    public final RoundTextView tvNew;
    @NonNull
    public final RoundTextView tvReset;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * Holds the book last passed to setItem; null until then, and read back by getItem and during
     * rebinding.
     */
    @Bindable
    protected BookBean.BookListBean mItem;
    /**
     * Holds the boxed value last passed to setShowLine; it may be null, and it drives only
     * viewLine.
     */
    @Bindable
    protected Boolean mShowLine;

    /**
     * Takes thirteen views already found in the inflated tree and keeps each in a final field, so
     * the handles never change after construction.
     */
    protected ItemChangeWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivFileType, LinearLayout llTags, LinearLayout llTitle,
            ConstraintLayout llTopLayout, ConstraintLayout main, RoundFrameLayout rfLayout,
            TextView tvFileDes, TextView tvHasGet, RoundTextView tvHasState, RoundTextView tvNew,
            RoundTextView tvReset, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileType = ivFileType;
        this.llTags = llTags;
        this.llTitle = llTitle;
        this.llTopLayout = llTopLayout;
        this.main = main;
        this.rfLayout = rfLayout;
        this.tvFileDes = tvFileDes;
        this.tvHasGet = tvHasGet;
        this.tvHasState = tvHasState;
        this.tvNew = tvNew;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true also adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeWordBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeWordBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_change_word_book and returns the binding created for that layout, cast to
        // this type.
        return ViewDataBinding.<ItemChangeWordBookBinding>inflateInternal(inflater, R.layout.item_change_word_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, layout parameters on the layout's root are not resolved against a
        // container; the caller supplies them when adding the view.
        return ViewDataBinding.<ItemChangeWordBookBinding>inflateInternal(inflater, R.layout.item_change_word_book, null, false, component);
    }

    @Deprecated
    public static ItemChangeWordBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_change_word_book layout.
        return (ItemChangeWordBookBinding)bind(component, view, R.layout.item_change_word_book);
    }

    /**
     * The implementation stores the book, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable BookBean.BookListBean item);

    @Nullable
    public BookBean.BookListBean getItem() {
        return mItem;
    }

    /**
     * The implementation stores the flag under its own dirty bit, so changing it alone refreshes
     * only viewLine.
     */
    public abstract void setShowLine(@Nullable Boolean showLine);

    @Nullable
    public Boolean getShowLine() {
        return mShowLine;
    }
}
