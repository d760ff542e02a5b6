/*
 * Gives typed access to the views of the floating audio player layout and carries one bindable
 * variable, an AudioPlayerFloatViewModel. Static inflate and bind overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). They forward to the forms that pass
 * R.layout.view_audio_player_float to ViewDataBinding. setViewModel is abstract, so storing the
 * model and scheduling the rebind that applies it are left to the subclass. getViewModel returns
 * whatever was last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public abstract class ViewAudioPlayerFloatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAction;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final CircleActionProgressBar pbProgress;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * Null until setViewModel stores a value; it is protected so that the subclass's setter and
     * bind pass can use it directly.
     */
    @Bindable
    protected AudioPlayerFloatViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass watches; the view arguments
     * must come in this parameter order.
     */
    protected ViewAudioPlayerFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAction, ImageView ivClose, ImageView ivExpand, ImageView ivLogo,
            LinearLayout llContent, CircleActionProgressBar pbProgress, RelativeLayout rlContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAction = flAction;
        this.ivClose = ivClose;
        this.ivExpand = ivExpand;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.pbProgress = pbProgress;
        this.rlContent = rlContent;
    }

    /**
     * Inflates the layout detached and without a parent.
     */
    public static ViewAudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, root must be non-null and the inflated view is added to it.
     */
    public static ViewAudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAudioPlayerFloatBinding>inflateInternal(inflater, R.layout.view_audio_player_float, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewAudioPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewAudioPlayerFloatBinding>inflateInternal(inflater, R.layout.view_audio_player_float, null, false, component);
    }

    /**
     * view must be the root of a view_audio_player_float layout.
     */
    public static ViewAudioPlayerFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAudioPlayerFloatBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewAudioPlayerFloatBinding)bind(component, view, R.layout.view_audio_player_float);
    }

    /**
     * The subclass stores the model and arranges a rebind, so the views change on the next bind
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable AudioPlayerFloatViewModel viewModel);

    /**
     * Returns the last model set, or null when none has been set.
     */
    @Nullable
    public AudioPlayerFloatViewModel getViewModel() {
        return mViewModel;
    }
}
