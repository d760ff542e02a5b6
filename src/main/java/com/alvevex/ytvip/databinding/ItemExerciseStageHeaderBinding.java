/*
 * Abstract binding for the stage header layout that exposes its background image, the rounded
 * "more" container and that container's text view as final fields. Every static bind and inflate
 * overload resolves to the library's bind or inflateInternal with
 * R.layout.item_exercise_stage_header. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass supplies the located view instances through the
 * protected constructor.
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

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public abstract class ItemExerciseStageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RoundFrameLayout rflMore;
    @NonNull
    public final TextView tvMore;

    /**
     * Subclasses pass in the views they have already located. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected ItemExerciseStageHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBackground, RoundFrameLayout rflMore, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rflMore = rflMore;
        this.tvMore = tvMore;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ItemExerciseStageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @ Deprecated
    public static ItemExerciseStageHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ((ItemExerciseStageHeaderBinding)(bind(component, view, R.layout.item_exercise_stage_header)));
    }

    @NonNull
    public static ItemExerciseStageHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExerciseStageHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExerciseStageHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,  @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // the inflated view is added to.
        return ((ItemExerciseStageHeaderBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_header, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ItemExerciseStageHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent, so the view gets no layout parameters
        // from a container.
        return ((ItemExerciseStageHeaderBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_header, null, false, component)));
    }
}
