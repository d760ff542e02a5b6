/*
 * Fills a panel with a member count, a price with a struck-out original price, rules, and a
 * day/hour/minute/second countdown, with a ViewFlipper of member pages below. initData drives the
 * header and starts the panel's one timer toward either the start or the end time. addSubView
 * turns the item list into one single page, one double page, or a run of two-item pages, and hooks
 * the in-animation so the pages are rebuilt whenever the last one arrives. The list is kept in a
 * field so that rebuild can reuse it, and cancelTime stops the page timers along with the panel's
 * own.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.PieceGroupItemBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PieceGroupView extends LinearLayout {
    @BindView(R.id.tv_spell_num)
    TextView mTvSpellNum;
    @BindView(R.id.tv_spell_member_price)
    TextView mTvSpellMemberPrice;
    @BindView(R.id.tv_spell_member_original_price)
    TextView mTvSpellMemberOriginPrice;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_day_point)
    TextView mTvDayPoint;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_hour_point)
    TextView mTvHourPoint;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_minute_point)
    TextView mTvMinutePoint;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.ll_spell_content)
    ViewFlipper mSpellMemberSubView;
    @BindView(R.id.con_bottom)
    View mRuleView;
    @BindView(R.id.tv_rule_content)
    TextView mTvRule;
    @BindView(R.id.tv_count_tip)
    TextView mTvCountTip;
    /**
     * The panel countdown, set by startCountDown and cleared by cancelTime. Child pages run their
     * own timers.
     */
    private CountDownTimer countDownTimer;
    /**
     * Replaced on every addSubView call. For more than two items it is held in doubled form, which
     * the rebuild on animation end pairs again.
     */
    private List<PieceGroupItemBean> pieceGroupItems = new ArrayList<>();

    public PieceGroupView(Context context) {
        super(context);
        initViews();
    }

    public PieceGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PieceGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_course_spell_layout, this));
    }

    public void initData(CourseDetailBean.PieceGroupInfoBean pieceGroupInfoBean) {
        // A null info bean or null pbd data returns before any text is set or timer started, so
        // earlier content stays.
        if (pieceGroupInfoBean == null) {
            return;
        }

        CourseDetailBean.PieceGroupInfoBean.PbdDataBean pieceGroupInfo = pieceGroupInfoBean.getPbd_data();

        if (pieceGroupInfo == null) {
            return;
        }

        TextPaint tp = mTvSpellNum.getPaint();
        tp.setFakeBoldText(true);
        // The embedded newline puts the count and its label on two lines.
        mTvSpellNum.setText(pieceGroupInfo.getGrouped_num() + "人\n成团");

        // The listener removes itself on its first call, so the spacing check runs once after
        // layout. A total top padding of 2 px or less reduces the line spacing by 2 dp.
        mTvSpellNum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mTvSpellNum.getViewTreeObserver().isAlive()) {
                    mTvSpellNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (mTvSpellNum.getTotalPaddingTop() <= 2) {
                        mTvSpellNum.setLineSpacing(DensityUtil.dpToPx(getContext(), -2f), 1f);
                    }
                }
            }
        });

        // Equal prices hide the original price. Otherwise it shows, struck through by the paint
        // flag set below.
        if(pieceGroupInfo.getGroup_price() == pieceGroupInfo.getOrigin_priceX()){
            mTvSpellMemberOriginPrice.setVisibility(GONE);
        }else{
            mTvSpellMemberOriginPrice.setVisibility(VISIBLE);
        }

        mTvSpellMemberPrice.setText(MyUtils.parseCash(pieceGroupInfo.getGroup_price() + ""));
        mTvSpellMemberOriginPrice.setText(MyUtils.parseCash(pieceGroupInfo.getOrigin_priceX() + ""));
        // OR-ing keeps the paint's existing flags and only adds strike-through.
        mTvSpellMemberOriginPrice.getPaint().setFlags(mTvSpellMemberOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvRule.setText(pieceGroupInfo.getRules());

        // With advance notice the countdown targets the start time, otherwise the end time. Both
        // timestamps are seconds scaled to milliseconds.
        if(pieceGroupInfo.isIs_advance_notice()){
            mTvCountTip.setText(this.getResources().getString(R.string.activity_start_left));
            startCountDown(pieceGroupInfo.getStart_timestamp() * 1000L - System.currentTimeMillis());
        }else {
            mTvCountTip.setText(this.getResources().getString(R.string.activity_finish_left));
            startCountDown(pieceGroupInfo.getEnd_timestamp() * 1000L - System.currentTimeMillis());
        }
    }

    public void addSubView(List<PieceGroupItemBean> data) {
        pieceGroupItems.clear();
        pieceGroupItems.addAll(data);
        // With empty data the flipper keeps its old children, yet the animations below are still
        // replaced.
        if (pieceGroupItems != null && pieceGroupItems.size() > 0) {
            mSpellMemberSubView.removeAllViews();
            //添加成团view
            if (pieceGroupItems.size() == 1) {
                PieceGroupSubView spellMemberSubView = new PieceGroupSubView(getContext());
                spellMemberSubView.initData(pieceGroupItems.get(0));
                spellMemberSubView.updateInviteTxt(pieceGroupItems.get(0).isIs_joined());
                mSpellMemberSubView.addView(spellMemberSubView);
            } else if (pieceGroupItems.size() == 2) {
                PieceGroupDoubleSubView spellDoubleMemberSubView = new PieceGroupDoubleSubView(getContext());
                spellDoubleMemberSubView.initData(pieceGroupItems.get(0), pieceGroupItems.get(1));
                spellDoubleMemberSubView.updateInviteTxt(pieceGroupItems.get(0).isIs_joined(), pieceGroupItems.get(1).isIs_joined());
                mSpellMemberSubView.addView(spellDoubleMemberSubView);
            }else if(pieceGroupItems.size() > 2){
                try{
                    // The list is appended to itself so its size is even and every page holds a
                    // pair. For example, A, B, C becomes A B C A B C, giving pages AB, CA and BC
                    // instead of AB and a lone C.
                    ArrayList dest = new ArrayList<>(Arrays.asList(new Object[pieceGroupItems.size()]));
                    Collections.copy(dest, pieceGroupItems);
                    pieceGroupItems.addAll(dest);
                }catch(Exception e){
                }
                addPairedSubViews(pieceGroupItems);
            }
        }
        // loadAnimation yields new Animation objects, so the listener below goes on the new
        // in-animation. A listener set by an earlier call is no longer reached.
        initAnimation();
        Animation animation =mSpellMemberSubView.getInAnimation();
        if(animation != null){
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the last page comes in, the pages before it are dropped with their timers
                    // and the same pairs are appended again, so the flipper keeps cycling forward
                    // with the last page and one set.
                    if(mSpellMemberSubView.indexOfChild(mSpellMemberSubView.getCurrentView()) == mSpellMemberSubView.getChildCount() - 1){
                        // The current page becomes child 0 and its own timer keeps running. The
                        // next flip then moves to the first pair appended after it.
                        View lastView = mSpellMemberSubView.getCurrentView();
                        for (int i = 0; i < mSpellMemberSubView.getChildCount() - 1; i++) {
                            if (mSpellMemberSubView.getChildAt(i) instanceof PieceGroupDoubleSubView) {
                                ((PieceGroupDoubleSubView) mSpellMemberSubView.getChildAt(i)).cancelTime();
                            }
                        }
                        mSpellMemberSubView.removeAllViews();
                        mSpellMemberSubView.addView(lastView);
                        addPairedSubViews(pieceGroupItems);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    private void addPairedSubViews(List<PieceGroupItemBean> pieceGroups) {

        // Pages are keyed by the string of i / 2: an even index opens a page and the following odd
        // index joins it. Five items give page 0 (items 0, 1), page 1 (items 2, 3) and page 2
        // (item 4 alone).
        Map<String, List<PieceGroupItemBean>> listHashMap = new HashMap<>();
        for (int i = 0; i < pieceGroups.size(); i++) {
            PieceGroupItemBean pieceGroupItem = pieceGroups.get(i);
            if (i % 2 == 0) {
                List<PieceGroupItemBean> nestList = new ArrayList<>();
                nestList.add(pieceGroupItem);
                listHashMap.put(i / 2 + "", nestList);
            } else {
                List<PieceGroupItemBean> curList = listHashMap.get(i / 2 + "");
                if (curList != null) {
                    curList.add(pieceGroupItem);
                }
            }

        }

        // Keys run from 0 without gaps, so looking them up by number adds pages in list order. A
        // page with one item still gets a PieceGroupDoubleSubView, but initData is not called on
        // it.
        for (int i = 0; i < listHashMap.size(); i++) {
            List<PieceGroupItemBean> curList = listHashMap.get(i + "");
            PieceGroupDoubleSubView spellDoubleMemberSubView = new PieceGroupDoubleSubView(getContext());
            if (curList != null && curList.size() == 2) {
                spellDoubleMemberSubView.initData(curList.get(0), curList.get(1));
                spellDoubleMemberSubView.updateInviteTxt(curList.get(0).isIs_joined(), curList.get(1).isIs_joined());
            }
            mSpellMemberSubView.addView(spellDoubleMemberSubView);
        }
        // With auto start on, the flipper begins flipping by itself once it is attached to a
        // window.
        mSpellMemberSubView.setAutoStart(true);
    }


    private String formatTime(int time) {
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
        // Zero, or a time already past, starts no timer and leaves the four time fields as they
        // were.
        if (millisInFuture <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millsFinish) {
                // Example: 90061000 ms left is 1 day, 1 hour, 1 minute and 1 second, shown as 01
                // in each field. Here the hour is taken modulo a day, so days are not folded into
                // it.
                int day = (int) (millsFinish / (1000 * 60 * 60 * 24));
                int hour = (int) ((millsFinish % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                int minute = (int) (((millsFinish % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60)));
                int second = (int) (((millsFinish % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

                mTvDay.setText(formatTime(day));
                mTvHour.setText(formatTime(hour));
                mTvMinute.setText(formatTime(minute));
                mTvSecond.setText(formatTime(second));
            }

            @Override
            public void onFinish() {
                // Only the course detail refresh is posted from the panel countdown.
                RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
            }
        }.start();
    }

    /**
     * Removes every page and hides the flipper; the header and its countdown stay as they are.
     */
    public void hidePieceGroupView() {
        mSpellMemberSubView.removeAllViews();
        mSpellMemberSubView.setVisibility(GONE);
    }

    public void setRuleClick(OnClickListener onClickListener) {
        // The click target is the whole bottom container, not only the rule text.
        mRuleView.setOnClickListener(onClickListener);
    }

    public void initAnimation() {
        // Called by addSubView before it attaches its listener to the in-animation.
        mSpellMemberSubView.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_in));
        mSpellMemberSubView.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_out));
    }

    public void cancelTime(){
        // Both page types are checked, since the flipper can hold either a single page or double
        // pages.
        if(mSpellMemberSubView != null && mSpellMemberSubView.getChildCount() > 0) {
            for (int i = 0; i < mSpellMemberSubView.getChildCount(); i++) {
                View view = mSpellMemberSubView.getChildAt(i);
                if(view instanceof PieceGroupDoubleSubView){
                    ((PieceGroupDoubleSubView)view).cancelTime();
                }
                if(view instanceof  PieceGroupSubView){
                    ((PieceGroupSubView)view).cancelTime();
                }
            }
        }
        // Nulling after cancelling turns later calls into no-ops for the panel timer.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
