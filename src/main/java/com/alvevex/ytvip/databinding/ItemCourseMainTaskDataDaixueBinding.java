/*
 * Declares the binding contract for a course item layout made of five views of one included item
 * binding type, a title text view and a bindable DaiXueStatistics object whose setter is left to
 * the implementing class. Static inflate and bind methods produce instances for that item layout
 * resource, and the variants without a component argument pass the library's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCourseMainTaskDataDaixueBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item1;
    @NonNull
    public final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item2;
    @NonNull
    public final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item3;
    @NonNull
    public final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item4;
    /**
     * This is the fifth include alongside item1 to item4; all five share the same binding type.
     */
    @NonNull
    public final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding rank;
    @NonNull
    public final android.widget.TextView tvDaixueTitle;
    /**
     * Read through getStat; only the subclass setter writes it and schedules the view update.
     */
    @Bindable
    protected com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics mStat;

    /**
     * The local field count comes from the subclass and tells the base class how many observed
     * fields it tracks. The six views are stored as given, without null checks.
     */
    protected ItemCourseMainTaskDataDaixueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item1, com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item2, com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item3, com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item4, com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding rank, android.widget.TextView tvDaixueTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.rank = rank;
        this.tvDaixueTitle = tvDaixueTitle;
    }
    /**
     * Implementations store the value and mark it dirty; the views change on the next binding
     * pass, not inside this call.
     */
    public abstract void setStat(@Nullable com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics Stat);
    @Nullable
    public com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics getStat() {
        return mStat;
    }

    @NonNull
    public static ItemCourseMainTaskDataDaixueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseMainTaskDataDaixueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and creates the matching binding; the cast
        // fails if that layout resource maps to a different binding class.
        return (ItemCourseMainTaskDataDaixueBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_course_main_task_data_daixue, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseMainTaskDataDaixueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseMainTaskDataDaixueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent with attachToRoot false yields a detached root view whose
        // layout params are not set from any parent.
        return (ItemCourseMainTaskDataDaixueBinding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_course_main_task_data_daixue, null, false, component);
    }
    public static ItemCourseMainTaskDataDaixueBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseMainTaskDataDaixueBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one; the view must come from
        // this item layout for the cast to hold.
        return (ItemCourseMainTaskDataDaixueBinding)bind(component, view, com.alvevex.ytvip.R.layout.item_course_main_task_data_daixue);
    }
}
