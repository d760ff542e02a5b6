/*
 * Binds the view_floor_sentence layout, exposing its circular progress bar and holding two
 * bindable values: a FloorSentenceClickProxy and an EngSentenceInfo. Both values are written
 * through abstract setters, so the concrete subclass decides how they reach the views and tap
 * handling. The getters return the last stored value, or null before any set. The static inflate
 * and bind overloads all target R.layout.view_floor_sentence, filling in the default binding
 * component, a null parent and no attach when the caller omits them.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EngSentenceInfo;
import com.alvevex.ytvip.ui.main.widget.FloorSentenceClickProxy;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;

public abstract class ViewFloorSentenceBinding extends ViewDataBinding {

    /**
     * Null until setClick is called.
     */
    @Bindable
    protected FloorSentenceClickProxy mClick;
    /**
     * Null until setInfo is called.
     */
    @Bindable
    protected EngSentenceInfo mInfo;
    @NonNull
    public final CustomCircleProgressBar customProgress;

    /**
     * _localFieldCount goes straight to the base class, which tracks that many observable fields.
     */
    protected ViewFloorSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomCircleProgressBar customProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customProgress = customProgress;
    }

    public abstract void setClick(@Nullable FloorSentenceClickProxy click);

    @Nullable
    public FloorSentenceClickProxy getClick() {
        return mClick;
    }

    /**
     * Abstract, so the concrete binding decides how a new info value is flagged and applied to the
     * views.
     */
    public abstract void setInfo(@Nullable EngSentenceInfo Info);

    @Nullable
    public EngSentenceInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ViewFloorSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is returned detached, and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<ViewFloorSentenceBinding>inflateInternal(inflater, R.layout.view_floor_sentence, null, false, component);
    }

    public static ViewFloorSentenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloorSentenceBinding>inflateInternal(inflater, R.layout.view_floor_sentence, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewFloorSentenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returns a binding of this type for the view_floor_sentence
        // layout id.
        return (ViewFloorSentenceBinding) ViewDataBinding.bind(component, view, R.layout.view_floor_sentence);
    }
}
