/*
 * Declares the view fields for the task-and-course fragment layout, plus static factories that
 * build the binding either by inflating that layout or by attaching to a view already inflated
 * from it. The subclass supplies the views through the constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;

public abstract class FragmentTaskAndCourseBinding extends ViewDataBinding {

    /**
     * Each field holds one view from the layout and is set once, in the constructor, from the
     * array the subclass builds.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final NetworkErrorView networkView;
    @NonNull
    public final RecyclerView rcvTabSwitcher;
    @NonNull
    public final TabLayout tabCourseList;
    @NonNull
    public final TextView tvTaskCalendar;
    @NonNull
    public final TextView tvTaskEdit;
    @NonNull
    public final ViewPager2 viewpager;

    protected FragmentTaskAndCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHead, NetworkErrorView networkView, RecyclerView rcvTabSwitcher, TabLayout tabCourseList
            , TextView tvTaskCalendar, TextView tvTaskEdit, ViewPager2 viewpager
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.networkView = networkView;
        this.rcvTabSwitcher = rcvTabSwitcher;
        this.tabCourseList = tabCourseList;
        this.tvTaskCalendar = tvTaskCalendar;
        this.tvTaskEdit = tvTaskEdit;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentTaskAndCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads that take a component are marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskAndCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_task_and_course and returns the binding for that
        // layout, which is cast to this type.
        return (FragmentTaskAndCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_and_course, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskAndCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskAndCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (FragmentTaskAndCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_and_course, null, false, component);
    }

    public static FragmentTaskAndCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskAndCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_task_and_course instead of inflating a new
        // one.
        return (FragmentTaskAndCourseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_and_course);
    }
}
