/*
 * Holds typed references to the fourteen views of the activity_exp_video layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper called with R.layout.activity_exp_video, and the concrete
 * subclass constructor then fills the final fields once. Callers reach the player, the three
 * RecyclerViews and the text views through these fields instead of looking each one up by id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;

public abstract class ActivityExpVideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAddWechat;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivAddWechat;
    @NonNull
    public final LinearLayout llTeachersView;
    @NonNull
    public final NestedScrollView nsContent;
    @NonNull
    public final PlayerWidget player;
    @NonNull
    public final RecyclerView rcvCourseList;
    @NonNull
    public final RecyclerView rcvTeacher;
    @NonNull
    public final RecyclerView rcvVideo;
    @NonNull
    public final TextView tvAddWechatContent;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvOriginCourse;
    @NonNull
    public final TextView tvTotalSection;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the views arrive
     * already found and cast by the subclass, in the order of this parameter list.
     */
    protected ActivityExpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAddWechat, FrameLayout flVideo, ImageView ivAddWechat,
        LinearLayout llTeachersView, NestedScrollView nsContent, PlayerWidget player,
        RecyclerView rcvCourseList, RecyclerView rcvTeacher, RecyclerView rcvVideo,
        TextView tvAddWechatContent, TextView tvConfirm, TextView tvIntro, TextView tvOriginCourse,
        TextView tvTotalSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddWechat = clAddWechat;
        this.flVideo = flVideo;
        this.ivAddWechat = ivAddWechat;
        this.llTeachersView = llTeachersView;
        this.nsContent = nsContent;
        this.player = player;
        this.rcvCourseList = rcvCourseList;
        this.rcvTeacher = rcvTeacher;
        this.rcvVideo = rcvVideo;
        this.tvAddWechatContent = tvAddWechatContent;
        this.tvConfirm = tvConfirm;
        this.tvIntro = tvIntro;
        this.tvOriginCourse = tvOriginCourse;
        this.tvTotalSection = tvTotalSection;
    }

    @NonNull
    public static ActivityExpVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the process-wide default component from DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the root view detached and without layout
        // params from any parent, so the caller must add it to a container itself.
        return ViewDataBinding.<ActivityExpVideoBinding>inflateInternal(inflater, R.layout.activity_exp_video, null, false, component);
    }

    @NonNull
    public static ActivityExpVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component delegation as the one-argument overload, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; with
        // false, root only supplies layout params for the returned view.
        return ViewDataBinding.<ActivityExpVideoBinding>inflateInternal(inflater, R.layout.activity_exp_video, root, attachToRoot, component);
    }

    public static ActivityExpVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind helper returns a general ViewDataBinding for the layout id, so the result
        // is cast to this type here.
        return (ActivityExpVideoBinding)bind(component, view, R.layout.activity_exp_video);
    }
}
