/*
 * Shows one group entry: how many people are still missing, an hours:minutes:seconds countdown to
 * its end time, an avatar, and a button that posts the entry on RxBus when tapped. Each
 * constructor inflates and binds the layout, so initData can be called right after construction.
 * updateInviteTxt only changes the button label. The view owns a single CountDownTimer that
 * startCountDown replaces and cancelTime stops; when it runs out, refresh events are posted for
 * other listeners.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.PieceGroupItemBean;

/**
 * 拼团头像控制view
 */

public class PieceGroupSubView extends LinearLayout {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_left_num)
    TextView mTvLeftNum;
    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R.id.tv_go_spell)
    TextView mTvGoSpell;

    /**
     * At most one timer is kept here. startCountDown cancels the old one before making another,
     * and getTimer hands it to callers.
     */
    private CountDownTimer countDownTimer;

    public PieceGroupSubView(Context context) {
        super(context);
        initViews();
    }

    public PieceGroupSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PieceGroupSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout to this view, and bind then fills the
        // four annotated fields. They are null until this runs.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_spell_member_sub_layout, this));
    }

    /**
     * 去拼团
     */
    public void initData(PieceGroupItemBean bean) {
        mTvLeftNum.setText("还差" + bean.getRemain_num() + "人成团");
        // The end timestamp is in seconds and is scaled to milliseconds before the current time is
        // subtracted. An end that has already passed gives a negative span and no new timer.
        startCountDown(bean.getEnd_timestamp() * 1000L - System.currentTimeMillis());
        mTvGoSpell.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The entry this view was filled with is itself the event payload, so listeners
                // receive that bean.
                RxBus.getInstance().post(AppConstant.EVENT_DISCOUNT_CLICK, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // TextUtils.isEmpty covers null as well, so a missing avatar skips loading and leaves the
        // image view as it was.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoaderUtils.displayRound(getContext(), mIvHead, bean.getAvatar(), R.mipmap.ic_head_default);
        }
    }

    private String formatTime(int time) {
        // Pads one-digit values to two digits, so 5 gives 05. Larger values, such as 26 hours,
        // print in full.
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * 开始计时
     */
    private void startCountDown(long millisInFuture) {
        // Cancelling first keeps a repeated initData from leaving two timers writing into the same
        // label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Only negative spans stop here; zero still goes on to create a timer.
        if (millisInFuture < 0) {
            return;
        }

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millsFinish) {
                // Day is computed but not shown; days are folded into the hour count,
                // so 26 hours left displays as 26:00:00.
                int day = (int) (millsFinish / (1000 * 60 * 60 * 24));
                int hour = (int) (millsFinish / (1000 * 60 * 60));
                // Example: with 3725000 ms left, hour is 1, the remainder 125000 gives minute 2,
                // and 5000 gives second 5. The label shows 01:02:05 after the prefix.
                int minute = (int) (((millsFinish % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60)));
                int second = (int) (((millsFinish % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
                mTvLeftTime.setText("剩余" + formatTime(hour) + ":" + formatTime(minute) + ":" + formatTime(second));
            }

            @Override
            public void onFinish() {
                // Both refresh events are posted, and this view does not change its own labels
                // when time runs out.
                RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                RxBus.getInstance().post(AppConstant.EVENT_REFRESH_PIECE_DETAIL, "");
            }
        }.start();
    }

    public void updateInviteTxt(boolean isJoined) {
        // Joined entries show the invite_friends text; all others show go_spell.
        mTvGoSpell.setText(isJoined ? getContext().getResources().getString(R.string.invite_friends) : getContext().getResources().getString(R.string.go_spell));
    }

    public CountDownTimer getTimer(){
        return countDownTimer;
    }

    /**
     * Nulling the field after cancelling turns later calls into no-ops until a new timer is
     * started.
     */
    public void cancelTime(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
