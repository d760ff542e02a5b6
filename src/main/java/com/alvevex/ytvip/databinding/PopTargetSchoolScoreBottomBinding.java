/*
 * Binding for the pop_target_school_score_bottom layout, exposing a subjects list, an average
 * total score label and a total score label, plus a bindable SchoolAndScoreViewModel. The static
 * inflate overloads create the tree from R.layout.pop_target_school_score_bottom, and the bind
 * overloads wrap an existing tree. The short forms supply DataBindingUtil's default component to
 * the long forms. The view model reaches the views only through the abstract setViewModel, which
 * the concrete class implements to store the model and trigger a rebind.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;

public abstract class PopTargetSchoolScoreBottomBinding extends ViewDataBinding {

    /**
     * The list of subjects, which this binding only exposes and does not fill.
     */
    @NonNull
    public final RecyclerView rvSubjects;

    /**
     * The only view here whose text is bound from the view model, through the concrete class.
     */
    @NonNull
    public final TextView tvAverageTotalScore;

    @NonNull
    public final TextView tvTotalScore;

    /**
     * Protected and Bindable, and read back by getViewModel; it stays null until setViewModel
     * stores a model.
     */
    @Bindable
    protected SchoolAndScoreViewModel mViewModel;

    /**
     * The three views are located by the subclass and stored once.
     */
    protected PopTargetSchoolScoreBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvSubjects, TextView tvAverageTotalScore,
            TextView tvTotalScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubjects = rvSubjects;
        this.tvAverageTotalScore = tvAverageTotalScore;
        this.tvTotalScore = tvTotalScore;
    }

    @NonNull
    public static PopTargetSchoolScoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTargetSchoolScoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopTargetSchoolScoreBottomBinding bind(@NonNull View view) {
        // The view must come from pop_target_school_score_bottom, because the layout id is passed
        // to the base bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopTargetSchoolScoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopTargetSchoolScoreBottomBinding>inflateInternal(inflater, R.layout.pop_target_school_score_bottom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopTargetSchoolScoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopTargetSchoolScoreBottomBinding>inflateInternal(inflater, R.layout.pop_target_school_score_bottom, null, false, component);
    }

    @Deprecated
    public static PopTargetSchoolScoreBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PopTargetSchoolScoreBottomBinding)bind(component, view, R.layout.pop_target_school_score_bottom);
    }

    @Nullable
    public SchoolAndScoreViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind so the bound text
     * follows it.
     */
    public abstract void setViewModel(@Nullable SchoolAndScoreViewModel viewModel);
}
