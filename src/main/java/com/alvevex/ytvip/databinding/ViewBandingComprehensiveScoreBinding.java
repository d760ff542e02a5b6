/*
 * Holds typed references to the views of the comprehensive score layout, among them a RadarChart
 * and a RoundTextView, plus two bindable variables: a click handler and a ComprehensiveResultInfo.
 * Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the forms that pass
 * R.layout.view_banding_comprehensive_score to ViewDataBinding. Both setters are abstract, so
 * storing a value and rebinding the layout are done by the subclass. The getters only return the
 * stored field.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.RadarChart;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse;
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick;

public abstract class ViewBandingComprehensiveScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWarning;
    @NonNull
    public final LinearLayout llComprehensiveContent;
    @NonNull
    public final LinearLayout llTitleLeft;
    @NonNull
    public final RadarChart radarChart;
    @NonNull
    public final RoundTextView rvPoint;
    @NonNull
    public final TextView tvComprehensive;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreDesc;
    @NonNull
    public final TextView tvScoreDescMore;
    @NonNull
    public final TextView tvSubject;
    /**
     * Null until setClick stores a handler; it is protected so the subclass can read it when it
     * binds.
     */
    @Bindable
    protected BandingComprehensiveResultClick mClick;
    /**
     * Result data, null until setInfo is called, and protected for the same reason.
     */
    @Bindable
    protected ComprehensiveResultResponse.ComprehensiveResultInfo mInfo;

    /**
     * Views arrive by position in this parameter list; swapping two of the five TextView arguments
     * would compile and quietly put each view in the other's field.
     */
    protected ViewBandingComprehensiveScoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivWarning, LinearLayout llComprehensiveContent,
            LinearLayout llTitleLeft, RadarChart radarChart, RoundTextView rvPoint,
            TextView tvComprehensive, TextView tvScore, TextView tvScoreDesc,
            TextView tvScoreDescMore, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWarning = ivWarning;
        this.llComprehensiveContent = llComprehensiveContent;
        this.llTitleLeft = llTitleLeft;
        this.radarChart = radarChart;
        this.rvPoint = rvPoint;
        this.tvComprehensive = tvComprehensive;
        this.tvScore = tvScore;
        this.tvScoreDesc = tvScoreDesc;
        this.tvScoreDescMore = tvScoreDescMore;
        this.tvSubject = tvSubject;
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    public static ViewBandingComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the parent for layout attributes; attachToRoot true needs a non-null root and
     * adds the view to it.
     */
    public static ViewBandingComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBandingComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBandingComprehensiveScoreBinding>inflateInternal(inflater, R.layout.view_banding_comprehensive_score, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewBandingComprehensiveScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewBandingComprehensiveScoreBinding>inflateInternal(inflater, R.layout.view_banding_comprehensive_score, null, false, component);
    }

    /**
     * view must be the root of a view_banding_comprehensive_score layout for the cast to this type
     * to hold.
     */
    public static ViewBandingComprehensiveScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBandingComprehensiveScoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewBandingComprehensiveScoreBinding)bind(component, view, R.layout.view_banding_comprehensive_score);
    }

    /**
     * The subclass provides the storage and the rebind; the view changes on the next bind pass,
     * not during this call.
     */
    public abstract void setClick(@Nullable BandingComprehensiveResultClick click);

    @Nullable
    public BandingComprehensiveResultClick getClick() {
        return mClick;
    }

    /**
     * As with setClick, the subclass stores the value and schedules the rebind that shows it.
     */
    public abstract void setInfo(@Nullable ComprehensiveResultResponse.ComprehensiveResultInfo info);

    /**
     * Returns the last info set, or null when none has been set.
     */
    @Nullable
    public ComprehensiveResultResponse.ComprehensiveResultInfo getInfo() {
        return mInfo;
    }
}
