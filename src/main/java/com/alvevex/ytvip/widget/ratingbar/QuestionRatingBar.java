/*
 * A vertical, centred layout holding a RatingBar and a text view, both inflated from a layout.
 * Each rating change picks one of five layer-list drawables and a matching comment text from the
 * rating, then reports the bar to the analytics auto-track helper. Unlike BaseRatingBar, it
 * exposes no outside change listener. Callers can lock the bar with setIsIndicator.
 */
package com.alvevex.ytvip.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.MyUtils;

/**
 * 问题评分
 */
public class QuestionRatingBar extends LinearLayout {
    private TextView descriptionView;
    private RatingBar innerRatingBar;

    public QuestionRatingBar(Context context) {
        this(context, null);
    }

    public QuestionRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_question_rating, this);
        // Orientation and gravity are set after inflating, and they apply to the children just
        // added.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView = (TextView) findViewById(R.id.tv_rating_desc_inner);
        innerRatingBar = (RatingBar) findViewById(R.id.rating_bar_inner);
        innerRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Strict greater-than checks mean a whole value falls into the band below it. For
                // example, 4.0 picks the four drawable, 4.5 picks the five drawable, and 1.0 picks
                // the one drawable.
                if (rating > 4) {
                    MyUtils.setProgressDrawable(ratingBar, R.drawable.layerlist_rating_five);
                    descriptionView.setText("“非常满意，强烈推荐!”");
                } else if (rating > 3) {
                    MyUtils.setProgressDrawable(ratingBar, R.drawable.layerlist_rating_four);
                    descriptionView.setText("“满意，但差点意思”");
                } else if (rating > 2) {
                    MyUtils.setProgressDrawable(ratingBar, R.drawable.layerlist_rating_three);
                    descriptionView.setText("“一般，还需努力”");
                } else if (rating > 1) {
                    MyUtils.setProgressDrawable(ratingBar, R.drawable.layerlist_rating_two);
                    descriptionView.setText("“不好，有待提升”");
                } else if (rating > 0) {
                    MyUtils.setProgressDrawable(ratingBar, R.drawable.layerlist_rating_one);
                    descriptionView.setText("“很差，我想吐槽”");
                } else {
                    descriptionView.setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
    }

    public float getRating() {
        return innerRatingBar.getRating();
    }

    /**
     * When true, the bar only displays its rating and takes no touch input.
     */
    public void setIsIndicator(boolean indicator) {
        innerRatingBar.setIsIndicator(indicator);
    }

    /**
     * This goes through the inner bar, so when the value changes, the listener above also updates
     * the drawable and text.
     */
    public void setRating(float rating) {
        innerRatingBar.setRating(rating);
    }
}
