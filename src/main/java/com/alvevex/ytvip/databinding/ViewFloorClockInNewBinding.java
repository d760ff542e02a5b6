/*
 * Declares the binding for the view_floor_clock_in_new layout: six view references, the FloorBean
 * and YcylDataBean variables, and static bind and inflate factories. A subclass supplies the views
 * through the constructor and implements the two abstract setters, which store into the @Bindable
 * fields read by the getters.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;

public abstract class ViewFloorClockInNewBinding extends ViewDataBinding {

                @NonNull
                    public final RoundFrameLayout llClockLayout;

                @NonNull
                    public final ImageView prePromotionalImage;

                @NonNull
                    public final RecyclerView rvWeekList;

                @NonNull
                    public final RoundTextView tvClock;

                @NonNull
                    public final RoundTextView tvClockDetail;

                @NonNull
                    public final RoundTextView tvReward;

    /**
     * The subclass passes views it has already mapped from the layout; _localFieldCount is handed
     * on to ViewDataBinding unchanged.
     */
    protected ViewFloorClockInNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundFrameLayout llClockLayout
        , ImageView prePromotionalImage
        , RecyclerView rvWeekList
        , RoundTextView tvClock
        , RoundTextView tvClockDetail
        , RoundTextView tvReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClockLayout = llClockLayout;
        this.prePromotionalImage = prePromotionalImage;
        this.rvWeekList = rvWeekList;
        this.tvClock = tvClock;
        this.tvClockDetail = tvClockDetail;
        this.tvReward = tvReward;
    }

    /**
     * Returns whatever was last set, or null if setEngInfo was never called.
     */
    @Nullable
    public YcylDataBean getEngInfo() {
        return mEngInfo;
    }

    public abstract void setEngInfo(@Nullable YcylDataBean engInfo);
    @Nullable
    public FloorBean getFloorBean() {
        return mFloorBean;
    }

    public abstract void setFloorBean(@Nullable FloorBean floorBean);

    /**
     * Protected so the subclass setter can write it before asking for a rebind.
     */
    @Bindable
    protected FloorBean mFloorBean;

    @Bindable
    protected YcylDataBean mEngInfo;

    @Deprecated
    public static ViewFloorClockInNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the existing view against this layout id and casts the result to this type.
        return (ViewFloorClockInNewBinding)bind(bindingComponent, view, R.layout.view_floor_clock_in_new);
    }

    public static ViewFloorClockInNewBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return (ViewFloorClockInNewBinding)inflateInternal(inflater, R.layout.view_floor_clock_in_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated without a parent and left
        // detached.
        return (ViewFloorClockInNewBinding)inflateInternal(inflater, R.layout.view_floor_clock_in_new, null, false, component);
    }

    @NonNull
    public static ViewFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component, giving a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorClockInNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, filled in with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
