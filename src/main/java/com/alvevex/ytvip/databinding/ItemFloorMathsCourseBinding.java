/*
 * Declares the typed binding for item_floor_maths_course, with two bindable values, a
 * FloorMathsBean.Info and a FloorMathsClickProxy, and a direct reference to the tv_course_name
 * TextView. The concrete subclass stores the values through setInfo and setClick and uses them to
 * fill the row and to dispatch clicks. The static inflate and bind methods resolve that subclass
 * through ViewDataBinding by layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorMathsBean;
import com.alvevex.ytvip.ui.main.widget.FloorMathsClickProxy;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class ItemFloorMathsCourseBinding extends ViewDataBinding {
    // tvCourseName is handed in by the subclass from its mapped views; it carries an id and is not
    // bound to any value.
    protected ItemFloorMathsCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvCourseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCourseName = tvCourseName;
    }
    public abstract void setClick(@Nullable FloorMathsClickProxy click);

    @Nullable
    public FloorMathsClickProxy getClick() {
        return mClick;
    }

    public abstract void setInfo(@Nullable FloorMathsBean.Info info);

    @Nullable
    public FloorMathsBean.Info getInfo() {
        return mInfo;
    }

    // The subclass's click callbacks read this when a click arrives, so a click while it is null
    // does nothing.
    @Bindable
    protected FloorMathsClickProxy mClick;
    // May be null; the subclass then binds zero counts.
    @Bindable
    protected FloorMathsBean.Info mInfo;
    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public static ItemFloorMathsCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathsCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_floor_maths_course and binds it in one call, using the supplied component.
        return ViewDataBinding.<ItemFloorMathsCourseBinding>inflateInternal(inflater, R.layout.item_floor_maths_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFloorMathsCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorMathsCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container.
        return ViewDataBinding.<ItemFloorMathsCourseBinding>inflateInternal(inflater, R.layout.item_floor_maths_course, null, false, component);
    }

    public static ItemFloorMathsCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloorMathsCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFloorMathsCourseBinding) bind(component, view, R.layout.item_floor_maths_course);
    }
}
