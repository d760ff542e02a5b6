/*
 * Wraps a RatingBar inflated from a layout. On each change with a positive rating, it swaps the
 * bar's progress drawable for one of five layer-lists chosen by the number of whole stars. It then
 * forwards the change to an optional outside listener and reports the view to the analytics
 * auto-track helper. Callers read and set the rating through this wrapper rather than through the
 * inner bar.
 */
package com.alvevex.ytvip.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.MyUtils;

/**
 * 基本的评分
 */
public class BaseRatingBar extends FrameLayout {
    /**
     * Indexed by whole stars minus one, from one star up to five.
     */
    private static final int[] ratingDrawables = {
            R.drawable.layerlist_rating_one,
            R.drawable.layerlist_rating_two,
            R.drawable.layerlist_rating_three,
            R.drawable.layerlist_rating_four,
            R.drawable.layerlist_rating_five
    };
    /**
     * The RatingBar with id rating_bar_inner in the inflated layout, which this view owns.
     */
    private RatingBar innerRatingBar;
    private RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_base_rating, this);
        innerRatingBar = (RatingBar) findViewById(R.id.rating_bar_inner);
        innerRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A rating of 0 leaves the current drawable in place.
                if (rating > 0) {
                    // The index is clamped into range. For example, 3.5 gives (int) 3.5 - 1 = 2,
                    // the third drawable; 0.5 gives -1, clamped to 0; 7 gives 6, clamped to 4.
                    MyUtils.setProgressDrawable(ratingBar, ratingDrawables[Math.max(0, Math.min(ratingDrawables.length - 1, (int) rating - 1))]);
                }
                // The outside listener may be unset, and it runs after the drawable has changed.
                if (ratingChangeListener != null) {
                    ratingChangeListener.onRatingChanged(ratingBar, rating, fromUser);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
    }

    public float getRating() {
        return innerRatingBar.getRating();
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener l) {
        ratingChangeListener = l;
    }

    /**
     * This goes through the inner bar, so when the value changes, its change listener above runs
     * as well.
     */
    public void setRating(float rating) {
        innerRatingBar.setRating(rating);
    }
}
