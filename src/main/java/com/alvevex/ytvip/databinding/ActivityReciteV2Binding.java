/*
 * Declares the recite screen's view handles and two bindable Boolean values, aggregationCollect
 * and showAggregationCollectIcon, along with factories for the activity_recite_v2 layout. The
 * getters return the protected fields directly. The setters are abstract, so a concrete subclass
 * decides how storing a value schedules a rebind. Inflate and bind overloads without a component
 * fetch the default component and delegate to the deprecated versions that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;

public abstract class ActivityReciteV2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout rlRootview;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRightAnther;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Boxed Boolean, so null is a third state besides true and false; it stays null until a setter
     * stores a value.
     */
    @Bindable
    protected Boolean mAggregationCollect;

    @Bindable
    protected Boolean mShowAggregationCollectIcon;

    /**
     * The views are stored once here; the two Boolean fields are not touched and start as null.
     */
    protected ActivityReciteV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout main
        , RelativeLayout rlRootview
        , TextView tvBack
        , TextView tvRight
        , TextView tvRightAnther
        , TextView tvTitle
        , ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.rlRootview = rlRootview;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvRightAnther = tvRightAnther;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    /**
     * Abstract: for getAggregationCollect to return the new value, an implementation has to store
     * it in mAggregationCollect.
     */
    public abstract void setAggregationCollect(@Nullable Boolean aggregationCollect);

    @Nullable
    public Boolean getAggregationCollect() {
        return mAggregationCollect;
    }

    public abstract void setShowAggregationCollectIcon(@Nullable Boolean showAggregationCollectIcon);

    @Nullable
    public Boolean getShowAggregationCollectIcon() {
        return mShowAggregationCollectIcon;
    }

    @NonNull
    public static ActivityReciteV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static ActivityReciteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReciteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths use the activity_recite_v2 layout id; root only supplies layout params
        // unless attachToRoot is true.
        return ViewDataBinding.<ActivityReciteV2Binding>inflateInternal(inflater, R.layout.activity_recite_v2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityReciteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReciteV2Binding>inflateInternal(inflater, R.layout.activity_recite_v2, null, false, component);
	}

    public static ActivityReciteV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ActivityReciteV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_recite_v2.
        return (ActivityReciteV2Binding)bind(component, view, R.layout.activity_recite_v2);
	}

}
