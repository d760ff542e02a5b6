/*
 * A five-star rating control. It inflates a layout with five star images and a caption. Each tap
 * on a star sets the rating to that star's position, redraws all five stars and the caption, and
 * reports the value to an optional callback. Stars up to the tapped one show that level's image,
 * and the rest show the default image. setRatingValue reuses this click path by performing a click
 * on the matching star, so a change made in code also redraws and fires the callback. While enable
 * is false, taps change nothing but still reach the analytics click tracker.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

/**
 * description ：反馈评分自定义view
 */
public class FeedbackRatingView extends FrameLayout implements View.OnClickListener {

    public int getRatingValue() {
        return ratingValue;
    }

    /**
     * Current rating, which stays 0 until a star is tapped. setRatingValue stores whatever number
     * it is given, including numbers outside 1 to 5.
     */
    int ratingValue = 0;

    public boolean isEnable() {
        return enable;
    }

    /**
     * When false, onClick skips the redraw, the rating update and the callback.
     */
    boolean enable = true;

    ICallBack1 callBack;

    ImageView star1, star2, star3, star4, star5;
    TextView tvContent;

    public FeedbackRatingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public FeedbackRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedbackRatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public FeedbackRatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called by every constructor. The five star ids must exist in layout_feedback_star, because a
     * null from findViewById would make the setOnClickListener calls below throw.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View inflate = inflater.inflate(R.layout.layout_feedback_star, null);
        addView(inflate);
        star1 = findViewById(R.id.iv_rating_1);
        star2 = findViewById(R.id.iv_rating_2);
        star3 = findViewById(R.id.iv_rating_3);
        star4 = findViewById(R.id.iv_rating_4);
        star5 = findViewById(R.id.iv_rating_5);
        tvContent = findViewById(R.id.tv_content);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // This guard covers only the image, caption and value changes; the tracking call at the
        // end runs even when the view is disabled.
        if (enable) {
            switch (v.getId()) {
                case R.id.iv_rating_1:
                    star1.setImageResource(R.mipmap.ic_rating_one);
                    star2.setImageResource(R.mipmap.ic_rating_default);
                    star3.setImageResource(R.mipmap.ic_rating_default);
                    star4.setImageResource(R.mipmap.ic_rating_default);
                    star5.setImageResource(R.mipmap.ic_rating_default);
                    tvContent.setText(R.string.rating_1);
                    ratingValue = 1;
                    break;
                // Example: tapping the second star paints stars one and two with the level-two
                // image, resets stars three to five to the default image, shows rating_2 and sets
                // ratingValue to 2.
                case R.id.iv_rating_2:
                    star1.setImageResource(R.mipmap.ic_rating_two);
                    star2.setImageResource(R.mipmap.ic_rating_two);
                    star3.setImageResource(R.mipmap.ic_rating_default);
                    star4.setImageResource(R.mipmap.ic_rating_default);
                    star5.setImageResource(R.mipmap.ic_rating_default);
                    tvContent.setText(R.string.rating_2);
                    ratingValue = 2;
                    break;
                case R.id.iv_rating_3:
                    star1.setImageResource(R.mipmap.ic_rating_three);
                    star2.setImageResource(R.mipmap.ic_rating_three);
                    star3.setImageResource(R.mipmap.ic_rating_three);
                    star4.setImageResource(R.mipmap.ic_rating_default);
                    star5.setImageResource(R.mipmap.ic_rating_default);
                    tvContent.setText(R.string.rating_3);
                    ratingValue = 3;
                    break;
                case R.id.iv_rating_4:
                    star1.setImageResource(R.mipmap.ic_rating_four);
                    star2.setImageResource(R.mipmap.ic_rating_four);
                    star3.setImageResource(R.mipmap.ic_rating_four);
                    star4.setImageResource(R.mipmap.ic_rating_four);
                    star5.setImageResource(R.mipmap.ic_rating_default);
                    tvContent.setText(R.string.rating_4);
                    ratingValue = 4;
                    break;
                case R.id.iv_rating_5:
                    star1.setImageResource(R.mipmap.ic_rating_five);
                    star2.setImageResource(R.mipmap.ic_rating_five);
                    star3.setImageResource(R.mipmap.ic_rating_five);
                    star4.setImageResource(R.mipmap.ic_rating_five);
                    star5.setImageResource(R.mipmap.ic_rating_five);
                    tvContent.setText(R.string.rating_5);
                    ratingValue = 5;
                    break;
            }
            // This runs after the switch, so the callback receives the value that was just stored.
            if (callBack !=null){
                callBack.todo(ratingValue);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallBack(ICallBack1 callBack) {
        this.callBack = callBack;
    }

    /**
     * Takes effect on the next tap; the star images already shown are left as they are.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * The value is stored first, and then the matching star's performClick runs onClick, which
     * redraws and calls the callback. If enable is false, only the stored value changes. Numbers
     * outside 1 to 5 are stored without any redraw.
     */
    public void setRatingValue(int ratingValue) {
        this.ratingValue = ratingValue;
        switch (ratingValue) {
            case 1:
                star1.performClick();
                break;
            case 2:
                star2.performClick();
                break;
            case 3:
                star3.performClick();
                break;
            case 4:
                star4.performClick();
                break;
            case 5:
                star5.performClick();
                break;
        }
    }


}
