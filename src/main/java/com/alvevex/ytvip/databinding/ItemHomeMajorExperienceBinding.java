/*
 * Describes the binding for the item_home_major_experience row, which exposes an
 * ExperienceCourseHomeMajorWidget along with the floor and click variables. The setters for those
 * variables are abstract, so the concrete subclass decides when the widget is updated. The static
 * inflate methods build both the view tree and the binding from the layout resource. bind wraps a
 * view that has already been inflated. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.ExperienceCourseHomeMajorWidget;

public abstract class ItemHomeMajorExperienceBinding extends ViewDataBinding {
    @NonNull
    public final ExperienceCourseHomeMajorWidget widgetHomeMajorExperience;

    /**
     * The protected fields hold the last values passed to setClick and setFloor. The getters
     * return them unchanged, or null if nothing has been set.
     */
    @Bindable
    protected HomeMajorFloorClickProxy mClick;
    @Bindable
    protected HomeMajorFloorBean mFloor;

    protected ItemHomeMajorExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExperienceCourseHomeMajorWidget widgetHomeMajorExperience) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetHomeMajorExperience = widgetHomeMajorExperience;
    }
        public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

    @Nullable
    public HomeMajorFloorClickProxy getClick() {
        return mClick;
    }

    public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

    @Nullable
    public HomeMajorFloorBean getFloor() {
        return mFloor;
    }

    /**
     * When root is given it supplies the layout parameters. The view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemHomeMajorExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeMajorExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_experience, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMajorExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMajorExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and attachToRoot set to false, so the returned
        // view has no container yet.
        return (ItemHomeMajorExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_major_experience, null, false, component);
    }
    public static ItemHomeMajorExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMajorExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // This overload casts whatever binding is found for the view to the experience binding
        // type, using the item_home_major_experience layout id.
        return (ItemHomeMajorExperienceBinding)bind(component, view, R.layout.item_home_major_experience);
    }
}
