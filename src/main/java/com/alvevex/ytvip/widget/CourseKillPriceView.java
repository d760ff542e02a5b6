/*
 * Runs a flash-sale countdown in days, hours, minutes and seconds with tenths, and shows how many
 * places are left. The constructor picks one of two layouts from an attribute and binds the five
 * text fields through CourseKillPriceView_ViewBinding. updateKillPriceView derives the remaining
 * time from the bean and starts a CountDownTimer. When the timer finishes, an RxBus event asks for
 * the course detail to be refreshed. cancelTime stops and drops the running timer.
 */
package com.alvevex.ytvip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseDetailBean;

public class CourseKillPriceView extends LinearLayout {


    @BindView(R.id.tv_day)
    TextView mTvDay;

    @BindView(R.id.tv_hour)
    TextView mTvHour;

    @BindView(R.id.tv_minute)
    TextView mTvMinute;

    @BindView(R.id.tv_second)
    TextView mTvSecond;

    @BindView(R.id.tv_left)
    TextView mTvNumberLeft;

    /**
     * Null before the first start and after cancelTime.
     */
    private CountDownTimer countDownTimer;

    int layoutType;

    public CourseKillPriceView(Context context) {
        this(context, null);
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07", and 12 stays "12".
     */
    private String formatTwoDigits(int value) {
        return value < 10 ? "0" + value + "" : value + "";
    }

    private void bindLayout(int layoutType) {
        View view = LayoutInflater.from(getContext()).inflate(layoutType == 0 ? R.layout.view_kill_price_layout : R.layout.view_kill_price_layout_red, this);
        ButterKnife.bind(this, view);
    }

    private void startCountDown(long endTime) {
        // A deadline at or before the current time starts no timer, so no refresh event is posted
        // either.
        if (endTime <= 0) return;

        // The endTime passed here is the remaining duration in milliseconds, not an absolute time.
        // Ticks arrive every 100 ms so that the tenths digit keeps moving.
        countDownTimer = new CountDownTimer(endTime, 100) {


            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Takes whole days from the remaining milliseconds, then splits what is left into
                // hours, minutes and seconds, and finally tenths. For 90061500 ms: 1 day leaves
                // 3661500, which gives 1 hour, 1 minute, 1 second and 500 ms, shown as 01, 01, 01
                // and 01.5.
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int hours = (int) ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                int minutes = (int) ((millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60));
                int seconds = (int) (millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000);
                int millisecond = (int) ((millisUntilFinished % 1000) / 100);
                mTvDay.setText(formatTwoDigits(days));
                mTvHour.setText(formatTwoDigits(hours));
                mTvMinute.setText(formatTwoDigits(minutes));
                mTvSecond.setText(formatTwoDigits(seconds) + "." + millisecond);
            }

            @Override
            public void onFinish() {
                // Posts the refresh-course-detail event with an empty payload once the remaining
                // time runs out.
                RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
            }

        };
        countDownTimer.start();
    }


    public void cancelTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void updateKillPriceView(CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSaleBean) {
        if (flashSaleBean == null) return;

        // Both timestamps are multiplied by 1000, so they are read as seconds. The bean's own
        // current time is used, so the device clock plays no part. An end of 1000 and a system
        // time of 940 give a 60000 ms countdown.
        long endTime = flashSaleBean.getEnd_timestamp();
        long currentTime = flashSaleBean.getSystem_timestamp();
        startCountDown((endTime * 1000) - (currentTime * 1000));

        // Layout 0 builds a styled line with every segment at size 12 (the true flag makes it dp)
        // and the stock number in the accent colour. The other layout fills a format string
        // resource with the stock.
        if (layoutType == 0) {
            SpanUtils.with(mTvNumberLeft)
                    .append("名额仅剩").setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                    .append("" + flashSaleBean.getStock()).setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_ac2f00))
                    .append("人").setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                    .create();
        } else {
            mTvNumberLeft.setText(getResources().getString(R.string.number_left, flashSaleBean.getStock()));
        }

    }

    public CourseKillPriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseKillPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the styleable, and a missing attribute yields 0, which
        // selects the plain layout.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CourseKillPriceView, 0, 0);
        layoutType = ta.getInt(0, 0);
        ta.recycle();
        bindLayout(layoutType);

    }

}
