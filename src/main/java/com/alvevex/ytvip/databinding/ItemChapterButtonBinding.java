/*
 * Declares typed handles for the three views of the item_chapter_button layout and one bindable
 * CoursePackage.ButtonBean item. Static factories either inflate that layout or attach to an
 * existing view. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * a deprecated overload, which calls inflateInternal or bind with R.layout.item_chapter_button.
 * The view fields are set once in the constructor, and the subclass's setItem writes mItem.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CoursePackage;

public abstract class ItemChapterButtonBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView actionAddress;
    @NonNull
    public final ImageView actionBuyCourse;
    @NonNull
    public final LinearLayout llParent;
    /**
     * Holds the button last passed to setItem; null until then, and read back by getItem and
     * during rebinding.
     */
    @Bindable
    protected CoursePackage.ButtonBean mItem;

    /**
     * Keeps the three views found in the inflated tree in final fields, so the handles never
     * change after construction.
     */
    protected ItemChapterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView actionAddress, ImageView actionBuyCourse, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAddress = actionAddress;
        this.actionBuyCourse = actionBuyCourse;
        this.llParent = llParent;
    }

    @NonNull
    public static ItemChapterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true also adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChapterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_chapter_button and returns the binding created for that layout, cast to
        // this type.
        return ViewDataBinding.<ItemChapterButtonBinding>inflateInternal(inflater, R.layout.item_chapter_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChapterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, layout parameters on the layout's root are not resolved against a
        // container.
        return ViewDataBinding.<ItemChapterButtonBinding>inflateInternal(inflater, R.layout.item_chapter_button, null, false, component);
    }

    @Deprecated
    public static ItemChapterButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_chapter_button layout.
        return (ItemChapterButtonBinding)bind(component, view, R.layout.item_chapter_button);
    }

    /**
     * The implementation stores the button, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable CoursePackage.ButtonBean item);

    @Nullable
    public CoursePackage.ButtonBean getItem() {
        return mItem;
    }
}
