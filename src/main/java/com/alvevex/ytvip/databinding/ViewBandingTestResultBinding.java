/*
 * Declares the view fields and the two bindable variables for the view_banding_test_result layout,
 * plus static factories that inflate or bind that layout. Only the constructor fills the final
 * fields; the five ItemBandingTitleDescBinding fields hold bindings of included item layouts, not
 * views. Subclasses set the protected variables through the abstract setters, and the getters
 * return whatever was last set. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse;
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick;

public abstract class ViewBandingTestResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBandingData;
    @NonNull
    public final ImageView ivTestResultDivider1;
    @NonNull
    public final ImageView ivTestResultDivider2;
    @NonNull
    public final ImageView ivTestResultDivider3;
    @NonNull
    public final ImageView ivTestResultDivider4;
    @NonNull
    public final ItemBandingTitleDescBinding testResultItem1;
    @NonNull
    public final ItemBandingTitleDescBinding testResultItem2;
    @NonNull
    public final ItemBandingTitleDescBinding testResultItem3;
    @NonNull
    public final ItemBandingTitleDescBinding testResultItem4;
    @NonNull
    public final ItemBandingTitleDescBinding testResultItem5;
    @NonNull
    public final TextView tvTestResultDesc;
    @NonNull
    public final TextView tvTestResultDescMore;
    @NonNull
    public final TextView tvTestResultTitle;
    /**
     * Changed only through setQuizResult; may be null until a result is bound.
     */
    @Bindable
    protected ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult mQuizResult;
    @Bindable
    protected BandingComprehensiveResultClick mClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * caller supplies it together with the views pulled from the layout.
     */
    protected ViewBandingTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBandingData, ImageView ivTestResultDivider1, ImageView ivTestResultDivider2,
        ImageView ivTestResultDivider3, ImageView ivTestResultDivider4,
        ItemBandingTitleDescBinding testResultItem1, ItemBandingTitleDescBinding testResultItem2,
        ItemBandingTitleDescBinding testResultItem3, ItemBandingTitleDescBinding testResultItem4,
        ItemBandingTitleDescBinding testResultItem5, TextView tvTestResultDesc,
        TextView tvTestResultDescMore, TextView tvTestResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBandingData = clBandingData;
        this.ivTestResultDivider1 = ivTestResultDivider1;
        this.ivTestResultDivider2 = ivTestResultDivider2;
        this.ivTestResultDivider3 = ivTestResultDivider3;
        this.ivTestResultDivider4 = ivTestResultDivider4;
        this.testResultItem1 = testResultItem1;
        this.testResultItem2 = testResultItem2;
        this.testResultItem3 = testResultItem3;
        this.testResultItem4 = testResultItem4;
        this.testResultItem5 = testResultItem5;
        this.tvTestResultDesc = tvTestResultDesc;
        this.tvTestResultDescMore = tvTestResultDescMore;
        this.tvTestResultTitle = tvTestResultTitle;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so views change
     * on the next binding pass, not inside this call.
     */
    public abstract void setQuizResult(@Nullable ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult quizResult);

    @Nullable
    public ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult getQuizResult() {
        return mQuizResult;
    }

    /**
     * Like setQuizResult, this defers work to a rebind; the handler is read again when a click
     * happens.
     */
    public abstract void setClick(@Nullable BandingComprehensiveResultClick click);

    @Nullable
    public BandingComprehensiveResultClick getClick() {
        return mClick;
    }

    @NonNull
    public static ViewBandingTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBandingTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBandingTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false inflates the view without a parent, so the caller
        // must attach it.
        return ViewDataBinding.<ViewBandingTestResultBinding>inflateInternal(inflater, R.layout.view_banding_test_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewBandingTestResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated
        // view is added to root.
        return ViewDataBinding.<ViewBandingTestResultBinding>inflateInternal(inflater, R.layout.view_banding_test_result, root, attachToRoot, component);
    }

    public static ViewBandingTestResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBandingTestResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_banding_test_result; the layout id tells the binding lookup
        // which binding class to build before the cast.
        return (ViewBandingTestResultBinding)bind(component, view, R.layout.view_banding_test_result);
    }
}
