/*
 * Shows a slide-down card with a face image, title and subtitle, limited to a number of showings
 * per day. doWork reads today's count for a key from a cache file and stops if the count has
 * reached the bean's day_times limit. Otherwise it builds the slide animations, saves the
 * increased count, and waits wait_seconds before filling and showing the card. The card hides
 * itself after six seconds. While it is shown, dragging it up dismisses it, and a short tap
 * dismisses it and runs the callback.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AskPopView extends FrameLayout {

    /**
     * After initView this holds the AskPopView itself rather than the inflated popup_view child,
     * so margins, animations and touches apply to the whole frame.
     */
    @BindView(R.id.popup_view)
    View popupView;
    @BindView(R.id.iv_head)
    ShapeableImageView mHeadView;
    @BindView(R.id.tv_name)
    TextView mNameView;
    @BindView(R.id.tv_content)
    TextView mContentView;
    /**
     * Top margin the card rests at and snaps back to. It is set only for index 2; for other
     * indexes it keeps its last value, which starts at 0.
     */
    int statusBarOffset;

    /**
     * Rebuilt on every doWork call, because the slide distance depends on the current status bar
     * height.
     */
    Animation showAnimation;
    Animation hideAnimation;
    CoursePopBean popBean;

    /**
     * Every constructor ends in initView, so the layout is inflated and the view starts hidden.
     */
    public AskPopView(Context context) {
        super(context);
        initView();
    }

    public AskPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AskPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AskPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 保存当天的显示次数，按key区分文件
     */
    private void saveShowCount(int count, int key) {
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        File cacheDir = getContext().getCacheDir();
        // The date is part of the file name, so each day starts a new file and a new count.
        // FileWriter replaces the old contents instead of appending.
        File exploreFile = new File(cacheDir.getAbsolutePath() + "/Notify_" + key + "_" + format.format(new Date()));
        try {
            if (!exploreFile.exists()) {
                exploreFile.createNewFile();
            }
            BufferedWriter writer = new BufferedWriter(new FileWriter(exploreFile));
            writer.write(String.valueOf(count));
            writer.flush();
            writer.close();
        } catch (Exception e) {
            Log.e("GetFileFail:", cacheDir.getAbsolutePath() + "/Notify_" + key + "_" + format.format(new Date()), e);
        }
    }

    /**
     * Returns 0 when today's file is missing, its first line is blank, or reading or parsing
     * fails, because the exception is logged and swallowed.
     */
    private int readShowCount(int key) {
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        File cacheDir = getContext().getCacheDir();
        File exploreFile = new File(cacheDir.getAbsolutePath() + "/Notify_" + key + "_" + format.format(new Date()));
        if (exploreFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(exploreFile));
                String value = br.readLine();
                if (value != null && value.trim().length() > 0) {
                    br.close();
                    return Integer.parseInt(value);
                }
            } catch (Exception e) {
                Log.e("GetFileFail:", cacheDir.getAbsolutePath() + "/Notify_" + key + "_" + format.format(new Date()), e);
            }
        }
        return 0;
    }

    private void initView() {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.popup_course_ask, this));
        // Lets the drag and snap-back logic change this view's own layout params, which the parent
        // supplied.
        popupView = this;
        // Stays hidden until doWork decides to show it.
        this.setVisibility(GONE);
    }

    /**
     * Must be called with a view whose context is an Activity, since the delayed tasks cast
     * getContext(). Index selects both the count file and, when it is 2, the top offset.
     */
    public void doWork(CoursePopBean bean, ICallBack1 callBack, int index) {
        //首先判断当天显示次数是否已达到上限
        int showCount = readShowCount(index);
        // A null bean or a null popup skips the limit check. A null bean then returns at the
        // is_show check below.
        if (bean != null && bean.getPopup() != null && showCount >= bean.getPopup().getDay_times()) {
            return;
        }
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Example: with a 72 px status bar and 5dp equal to 15 px, the card rests 57 px from the
        // top.
        if (index == 2) {//顶部偏移为状态栏高度减去5dp
            statusBarOffset = statusBarHeight - SizeUtils.dp2px(5);
            if (popupView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) popupView.getLayoutParams()).topMargin = statusBarOffset;
            }
        }
        // Example: 72 px + 112dp (336 px at 3x) gives 408 px, so the card slides in from 408 px
        // above its resting place.
        int viewHeight = statusBarHeight + SizeUtils.dp2px(112);
        showAnimation = new TranslateAnimation(0, 0, -viewHeight, 0);
        showAnimation.setDuration(500);
        hideAnimation = new TranslateAnimation(0, 0, 0, -viewHeight);
        hideAnimation.setDuration(500);
        popBean = bean;
        // The animations are built even when showing is switched off, but nothing is counted or
        // scheduled.
        if (bean == null || !bean.isIs_show()) {
            return;
        }
        // The count is saved when the card is scheduled, not when it appears, so a showing that is
        // skipped because the Activity is finishing still counts.
        showCount++;
        saveShowCount(showCount, index);

        // bean cannot be null here. Example: wait_seconds 3 gives a 3000 ms delay; a null popup
        // falls back to 1000 ms.
        long delayTime = (bean != null && bean.getPopup() != null) ? bean.getPopup().getWait_seconds() * 1000 : 1000L;
        //等待延时一段时间后开始显示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the work if the Activity is closing while the delay runs.
                if (((Activity) getContext()).isFinishing()) {
                    return;
                }
                if (bean != null && bean.getPopup() != null && mHeadView != null) {
                    ImageLoaderUtils.display(Utils.getApp(), mHeadView, bean.getPopup().getFace());
                    mNameView.setText(bean.getPopup().getTitle());
                    mContentView.setText(bean.getPopup().getSub_title());
                }
                // Slides in from above, using the animation built in doWork.
                popupView.startAnimation(showAnimation);
                popupView.setVisibility(VISIBLE);
                //在显示后等待延时一段时间后隐藏
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (((Activity) getContext()).isFinishing()) {
                            return;
                        }
                        // Skips the hide if a swipe or tap has already dismissed the card.
                        if (popupView.getVisibility() == VISIBLE) {
                            popupView.startAnimation(hideAnimation);
                            popupView.setVisibility(GONE);
                        }
                    }
                }, 6000);
                //触摸监听：向上拖动隐藏，短按执行回调
                popupView.setOnTouchListener(new OnTouchListener() {
                    // Per-gesture state: the press Y, the drag distance from it, and the press
                    // time, which is used to detect a tap.
                    int downY;
                    int deltaY;
                    long downTime;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downTime = System.currentTimeMillis();
                                downY = (int) event.getY();
                                Log.d("AAA", "ACTION_DOWN:" + downY);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                deltaY = (int) event.getY() - downY;
                                if (popupView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupView.getLayoutParams();
                                    // Clamping to statusBarOffset lets the card move up but never
                                    // below its resting place. Example: offset 57, drag −30 gives
                                    // margin 27; drag +20 stays at 57.
                                    int temp = Math.min(statusBarOffset + deltaY, statusBarOffset);
                                    // Relayouts only when the margin would move by more than 5 px.
                                    if (temp != lp.topMargin && Math.abs(lp.topMargin - temp) > 5) {
                                        Log.d("AAA", "ACTION_MOVE:" + Math.abs(lp.topMargin - temp));
                                        lp.topMargin = temp;
                                        popupView.setLayoutParams(lp);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                Log.d("AAA", "ACTION_UP:" + deltaY);
                                if (deltaY < -20) {
                                    //使用动画隐藏
                                    popupView.startAnimation(hideAnimation);
                                    popupView.setVisibility(GONE);
                                } else if (System.currentTimeMillis() - downTime < 500) {
                                    //使用动画隐藏
                                    popupView.startAnimation(hideAnimation);
                                    popupView.setVisibility(GONE);
                                    //执行回调
                                    callBack.todo(null);
                                } else {
                                    // A slow press or a small drag puts the card back at its
                                    // resting margin.
                                    if (popupView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupView.getLayoutParams();
                                        lp.topMargin = statusBarOffset;
                                        popupView.setLayoutParams(lp);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        // Consumes every event, so touches on the card never reach views
                        // underneath it.
                        return true;
                    }
                });
            }
        }, delayTime);
    }

}
