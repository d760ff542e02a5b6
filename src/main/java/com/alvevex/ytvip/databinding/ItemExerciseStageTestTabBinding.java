/*
 * Abstract binding for a test tab entry, with a parent LinearLayout, a title view, a description
 * view and one bindable TabResponse.Category. The bind and inflate overloads all resolve against
 * R.layout.item_exercise_stage_test_tab, defaulting to DataBindingUtil's default component. A
 * concrete subclass passes the located views into the protected constructor and implements
 * setCategory.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.TabResponse;

public abstract class ItemExerciseStageTestTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setCategory. getCategory returns it directly, so it is null until
     * a category is set.
     */
    @Bindable
    protected TabResponse.Category mCategory;

    /**
     * The views are passed in positionally. tvDesc and tvTitle share a type, so swapping them
     * would compile and bind the wrong view.
     */
    protected ItemExerciseStageTestTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llParent, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ItemExerciseStageTestTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @ Deprecated
    public static ItemExerciseStageTestTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view; the cast assumes the view comes from this layout.
        return ((ItemExerciseStageTestTabBinding)(bind(component, view, R.layout.item_exercise_stage_test_tab)));
    }

    @NonNull
    public static ItemExerciseStageTestTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExerciseStageTestTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExerciseStageTestTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,  @Nullable Object component) {
        return ((ItemExerciseStageTestTabBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_test_tab, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ItemExerciseStageTestTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemExerciseStageTestTabBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_test_tab, null, false, component)));
    }
    /**
     * Implementations must store the category in mCategory; otherwise getCategory keeps returning
     * the old value.
     */
    public abstract void setCategory(@Nullable TabResponse.Category Category);
    @Nullable
    public TabResponse.Category getCategory() {
        return mCategory;
    }
}
