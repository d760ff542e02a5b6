/*
 * Exposes the seek bar, play button, surface container and total-time text of the audio player
 * layout as typed fields. It also gives static ways to inflate R.layout.view_audio_player or to
 * bind a view already inflated from it. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one; those pass the
 * layout id to ViewDataBinding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewAudioPlayerBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final ImageView start;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final TextView totalCustom;

    /**
     * The order of the parameters alone decides which located view goes into which field.
     */
    protected ViewAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar bottomSeekProgress, ImageView start, FrameLayout surfaceContainer,
            TextView totalCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeekProgress = bottomSeekProgress;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.totalCustom = totalCustom;
    }

    /**
     * No parent and no attaching, so placing the returned root is left to the caller.
     */
    public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated root to root, so root must then be non-null.
     */
    public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, null, false, component);
    }

    /**
     * view must be the root of a view_audio_player layout, otherwise the cast to this type does
     * not hold.
     */
    public static ViewAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAudioPlayerBinding)bind(component, view, R.layout.view_audio_player);
    }
}
