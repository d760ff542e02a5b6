/*
 * Shows a study calendar that marks, day by day, whether the user checked in, and the total number
 * of check-in days. initView wires the month controls and asks the presenter for data, which comes
 * back through returnReqEngCalendarInfo. That method sets the calendar's range, builds one scheme
 * entry per day from the start date up to today or the end date, and adds a distinct entry for
 * today. The month arrows and month title scroll the calendar, and each month change rewrites the
 * title through the month-change listener.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.EngCalendarBean;
import com.alvevex.ytvip.ui.exercise.contract.EngCalendarAContract;
import com.alvevex.ytvip.ui.exercise.model.EngCalendarAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngCalendarAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @description：学习日历
 */
public class EngCalendarActivity extends BaseAppActivity<EngCalendarAPresenter, EngCalendarAModel>
        implements EngCalendarAContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_calendar_month)
    TextView mTvCalendarMonth;
    @BindView(R.id.iv_last_month)
    ImageView mIvLastMonth;
    @BindView(R.id.iv_next_month)
    ImageView mIvNextMonth;
    @BindView(R.id.calendar)
    CalendarView mCalendar;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, EngCalendarActivity.class);
        context.startActivity(intent);
    }

    /**
     * The status bar is transparent and the window does not fit system windows, which is why
     * initView pushes the title bar down by the status bar height.
     */
    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig()
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_calendar;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mTitleBar.setTransparentBg();
        // The title bar's right action shares an English sentence; see onShareClick.
        mTitleBar.setRightClick(this::onShareClick);

        // Fires on every page change, including the scrolls started by the arrows and by
        // scrollToCurrent, so the month title stays in step with the visible page.
        mCalendar.setOnMonthChangeListener((year, month) -> {
            updateMonthTitle(year, month);
        });
        // Starts the data request; the page stays unmarked until the presenter calls
        // returnReqEngCalendarInfo.
        mPresenter.reqEngCalendarInfo();
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_next_month, R.id.tv_calendar_month, R.id.iv_last_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_month:
                mCalendar.scrollToPre(true);
                break;
            // Tapping the month title jumps back to the current month.
            case R.id.tv_calendar_month:
                mCalendar.scrollToCurrent(true);
                break;
            case R.id.iv_next_month:
                mCalendar.scrollToNext(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void returnReqEngCalendarInfo(EngCalendarBean bean) {
        // The check-in count is zero-padded to two digits: 5 gives "05" and 12 gives "12".
        mTvDays.setText((bean.getMark_date().size() > 9 ? "" : "0") + bean.getMark_date().size());

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(TimeUtils.string2Date(bean.getStart_date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(TimeUtils.string2Date(bean.getEnd_date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());

        // The range runs from day 1 of the start date's month to today, so days after today cannot
        // be browsed. Months are 1-based here, hence the +1 on Calendar.MONTH.
        mCalendar.setRange(startCal.get(Calendar.YEAR),
                startCal.get(Calendar.MONTH) + 1,
                1,
                todayCal.get(Calendar.YEAR),
                todayCal.get(Calendar.MONTH) + 1,
                todayCal.get(Calendar.DAY_OF_MONTH));
        Map<String, com.haibin.calendarview.Calendar> schemes = new HashMap<>();
        // startCal is midnight of the start date and todayCal holds the current time, so a start
        // date of today still passes.
        if (todayCal.after(startCal)) {
            boolean isBefore = todayCal.before(endCal);
            Calendar maxCal = isBefore ? todayCal : endCal;
            // Whole days from start to the earlier of today and the end date, counted inclusively.
            // Start three days ago at midnight and now 15:00 gives 3 days 15 h, floored to 3, plus
            // 1 = 4 days. Start today gives 0 + 1 = 1.
            int num = (int) ((maxCal.getTimeInMillis() - startCal.getTimeInMillis()) / (1000 * 60 * 60 * 24) + 1);
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < num; i++) {
                // The work calendar is reset to the start date on each pass, so adding i days
                // gives start + i rather than a running sum.
                calendar.setTime(startCal.getTime());
                calendar.add(Calendar.DATE, i);
                // A day counts as marked only if its "yyyy-MM-dd" text appears in the mark-date
                // list exactly.
                boolean isMark = bean.getMark_date().contains(
                        TimeUtils.date2String(calendar.getTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                addScheme(schemes, calendar, isMark ? 1 : 0);
            }
        }
        // Today is always added, even when it falls before the start or after the end. It is put
        // last, so it replaces any loop entry stored under the same key.
        addScheme(schemes, todayCal, 2);

        mCalendar.setSchemeDate(schemes);
        mCalendar.scrollToCurrent();
    }

    /**
     * Converts a java.util.Calendar to the calendar view's type, turning the 0-based month into a
     * 1-based one. It stores the entry under that object's toString() key, so a later call for the
     * same date overwrites an earlier one.
     */
    private void addScheme(Map<String, com.haibin.calendarview.Calendar> schemes, Calendar cal, int type) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(cal.get(Calendar.YEAR));
        calendar.setMonth(cal.get(Calendar.MONTH) + 1);
        calendar.setDay(cal.get(Calendar.DATE));
        calendar.setSchemeColor(type); //0未打卡，1已打卡，2今天
        schemes.put(calendar.toString(), calendar);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        MyUtils.shareEngSentence(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the month is shown, as the number followed by the month character; the year argument is
     * not used.
     */
    private void updateMonthTitle(int year, int month) {
        mTvCalendarMonth.setText(month + "月");
    }
}
