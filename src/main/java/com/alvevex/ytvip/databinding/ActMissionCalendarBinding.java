/*
 * Holds typed references to the five views of the act_mission_calendar layout and two bindable
 * properties: a MissionCalendarViewModel and a MissionCalendarProxyClick. Static factories either
 * inflate R.layout.act_mission_calendar or attach to a view tree that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * Object-component overloads, which call ViewDataBinding.inflateInternal or bind and cast the
 * result. Subclasses must implement the two setters. The getters only return the protected fields
 * those setters are expected to fill.
 */
package com.alvevex.ytvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alvevex.ytvip.R;

/**
* DataBinding Generated Class
*/
public abstract class ActMissionCalendarBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel mViewModel;
    /**
     * Handler object for the layout's click expressions. getClick returns null until setClick
     * provides one.
     */
    @Bindable
    protected com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick mClick;
    /**
    * UI Widgets
    **/
    @NonNull
    public final com.haibin.calendarview.CalendarView calendar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvContent;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLoadView;
    @NonNull
    public final com.alvevex.ytvip.widget.NormalTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCalendarMonth;

    /**
     * The five views are passed in by a subclass and kept in final fields. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActMissionCalendarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.haibin.calendarview.CalendarView calendar,
        androidx.recyclerview.widget.RecyclerView rcvContent,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLoadView,
        com.alvevex.ytvip.widget.NormalTitleBar titleBar,
        android.widget.TextView tvCalendarMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.rcvContent = rcvContent;
        this.swipeLoadView = swipeLoadView;
        this.titleBar = titleBar;
        this.tvCalendarMonth = tvCalendarMonth;
    }

    /**
     * Adds the default component and defers to the Object overload, which does the cast.
     */
    public static ActMissionCalendarBinding bind(@NonNull android.view.View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToParent false on the way to inflateInternal, so the returned
     * root is detached.
     */
    @NonNull
    public static ActMissionCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract because storing the value and triggering a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel viewModel);
    public abstract void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick click);

    /**
     * Returns the field directly, so the result is null until setViewModel has stored something.
     */
    @Nullable
    public com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Returns mClick as last stored, or null before setClick has been called.
     */
    @Nullable
    public com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick getClick() {
        return mClick;
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static @NonNull ActMissionCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // attachToParent true adds the new root to parent. False uses parent only for layout
        // params.
        return (ActMissionCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_mission_calendar, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static @NonNull ActMissionCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no container to resolve against.
        return (ActMissionCalendarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_mission_calendar, null, false, bindingComponent);
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static ActMissionCalendarBinding bind(@NonNull android.view.View root,
        @Nullable Object bindingComponent) {
        // The cast depends on root coming from act_mission_calendar, because the binding is looked
        // up by that layout id.
        return (ActMissionCalendarBinding) bind(bindingComponent, root, R.layout.act_mission_calendar);
    }

    public static @NonNull ActMissionCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, with DataBindingUtil's default component supplied.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
