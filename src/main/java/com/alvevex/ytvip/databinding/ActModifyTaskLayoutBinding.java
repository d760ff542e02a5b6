/*
 * Declares the views and the two bindable variables, a click handler and a ModifyTaskViewModel,
 * for the act_modify_task_layout layout. It also provides static factories that inflate that
 * layout or bind an existing view, casting the result to this type. Storing a variable and
 * scheduling a rebind is left to the subclass's setters; the getters return the last value stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick;
import com.alvevex.ytvip.ui.course.vm.ModifyTaskViewModel;

public abstract class ActModifyTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final RecyclerView rvAssessResult;

    @NonNull
    public final RecyclerView rvEntranceTest;

    @NonNull
    public final TextView rvSubmit;

    @Bindable
    protected ModifyTaskProxyClick mClick;

    @Bindable
    protected ModifyTaskViewModel mViewModel;

    @NonNull
    public final IncludeCourseModifyTaskTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAssessResultTitle;

    @NonNull
    public final TextView tvEntranceTestTitle;

    @NonNull
    public final TextView tvRetryTest;

    @NonNull
    public final RoundTextView tvTips;

    /**
     * The views are supplied by the subclass from its mapBindings array. _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ActModifyTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, RelativeLayout rlSubmit, RecyclerView rvAssessResult, RecyclerView rvEntranceTest, TextView rvSubmit, IncludeCourseModifyTaskTitleBarBinding titleBar, TextView tvAssessResultTitle, TextView tvEntranceTestTitle, TextView tvRetryTest, RoundTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rlSubmit = rlSubmit;
        this.rvAssessResult = rvAssessResult;
        this.rvEntranceTest = rvEntranceTest;
        this.rvSubmit = rvSubmit;
        this.titleBar = titleBar;
        this.tvAssessResultTitle = tvAssessResultTitle;
        this.tvEntranceTestTitle = tvEntranceTestTitle;
        this.tvRetryTest = tvRetryTest;
        this.tvTips = tvTips;
    }

    public abstract void setClick(@Nullable ModifyTaskProxyClick Click);

    @Nullable
    public ModifyTaskProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable ModifyTaskViewModel ViewModel);

    @Nullable
    public ModifyTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActModifyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActModifyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActModifyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActModifyTaskLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_modify_task_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActModifyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActModifyTaskLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_modify_task_layout, root, attachToRoot, component);
    }

    public static ActModifyTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActModifyTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from act_modify_task_layout instead of inflating a new
        // one.
        return (ActModifyTaskLayoutBinding)bind(component, view, R.layout.act_modify_task_layout);
    }
}
