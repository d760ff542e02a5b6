/*
 * Shows a month calendar of live lessons and, below it, the lessons for one day. An optional
 * "time" extra picks the opening date; otherwise today is used. selectYearMonth stores the year
 * and month and asks the presenter for that month. onGetLiveInfoSuccess fills livingsByDate and
 * schemeMap, marks the calendar cells, then calls loadDayLivings for the stored day. The
 * month-change, select and intercept listeners all re-enter this path, so year, month, day and
 * both maps are state that every callback reads and rewrites. After data arrives, a calendar
 * permission request may copy the month's lessons into the device calendar.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.bean.MyCourseLivingBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.LiveCalendarAdapter;
import com.alvevex.ytvip.ui.course.contract.LiveCalendarContract;
import com.alvevex.ytvip.ui.course.model.LiveCalendarModel;
import com.alvevex.ytvip.ui.course.presenter.LiveCalendarPresenter;
import com.alvevex.ytvip.utils.CalendarUtil;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.CalendarTipDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view callback and as the click listener of each adapter built in
 * showLivings.
 */
public class LiveCalendarActivity extends BaseAppActivity<LiveCalendarPresenter, LiveCalendarModel>
        implements LiveCalendarContract.View, OnItemClickListener {

    @BindView(R.id.calendar)
    CalendarView mCalendarView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result)
    View mTvNoResult;

    /**
     * Hold the month last passed to selectYearMonth; getData reuses them, so reloads from events
     * fetch the same month.
     */
    private int year;
    private int month;
    /**
     * Day-of-month whose lessons are listed once the month's data arrives.
     */
    private int day;
    /**
     * The "time" extra, parsed with TimeUtil.dateFormatYMD_POINT; when non-empty, its date takes
     * today's place in choosing the highlighted day.
     */
    private String selectedTime;
    /**
     * Calendar cells keyed by Calendar.toString(); emptied in onMonthChange and refilled in
     * onGetLiveInfoSuccess.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();
    /**
     * Keyed by each LiveCalendarBean's date string, which loadDayLivings looks up with
     * formatDate's zero-padded form, so the two formats must match.
     */
    private Map<String, List<LivingBean>> livingsByDate = new HashMap<>();
    /**
     * The list shown in the RecyclerView; onItemClick indexes it by adapter position, so it must
     * hold exactly what the adapter shows.
     */
    private List<LivingBean> currentLivings = new ArrayList<>();

    /**
     * Set in onItemClick and read by the EVENT_SAVE_MESSAGE handler to report the last opened
     * lesson.
     */
    private LivingBean clickedLiving;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.LIVE_CALENDAR;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 跳转直播日历
     *
     * @param activity
     */
    public static void goLiveCalendarActivity(Activity activity) {
        Intent intent = new Intent(activity, LiveCalendarActivity.class);
        activity.startActivity(intent);
    }

    /**
     * time must parse with TimeUtil.dateFormatYMD_POINT, as initView reads it in that format.
     */
    public static void goLiveCalendarActivity(Activity activity, String time) {
        Intent intent = new Intent(activity, LiveCalendarActivity.class);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Null or empty means the screen opens on the current month and day.
        selectedTime = getIntent().getStringExtra("time");
        //设置年份范围和初始日期
        mCalendarView.setRange(2019, 1, 1, mCalendarView.getCurYear() + 100, 12, -1);
        if (TextUtils.isEmpty(selectedTime)) {
            mCalendarView.scrollToCurrent();
        } else {
            Date date = TimeUtil.getDateByFormat(selectedTime, TimeUtil.dateFormatYMD_POINT);
            java.util.Calendar calendars = java.util.Calendar.getInstance();
            calendars.setTime(date);
            // java.util.Calendar months are zero-based while CalendarView uses 1 to 12, so March
            // comes back as 2 and is passed as 3.
            mCalendarView.scrollToCalendar(calendars.get(java.util.Calendar.YEAR), calendars.get(java.util.Calendar.MONTH) + 1, calendars.get(java.util.Calendar.DATE));
        }
        // Drops any selection so the marked cells are drawn only from their schemes.
        mCalendarView.clearSingleSelect();
        //翻页
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Removes the previous month's marks before the new month's data is loaded.
                schemeMap.clear();
                //选择day
                if (!TextUtils.isEmpty(selectedTime)) {
                    Date date = TimeUtil.getDateByFormat(selectedTime, TimeUtil.dateFormatYMD_POINT);
                    java.util.Calendar calendars = java.util.Calendar.getInstance();
                    calendars.setTime(date);
                    // Uses selectedTime's day only while its own month is shown; if it is the 20th
                    // of May and the user pages to June, day becomes today's day-of-month instead.
                    if (year == calendars.get(java.util.Calendar.YEAR) && month == calendars.get(java.util.Calendar.MONTH) + 1) {
                        day = calendars.get(java.util.Calendar.DAY_OF_MONTH);
                    } else {
                        day = mCalendarView.getCurDay();
                    }
                } else {
                    day = mCalendarView.getCurDay();
                }
                selectYearMonth(year, month);
            }
        });
        //翻日
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // getSchemes holds only schemes added through addScheme, such as "3"; the "2" set
                // by setScheme survives, so days with lessons stay intercepted.
                for (Map.Entry<String, Calendar> entry : schemeMap.entrySet()) {
                    Calendar tempCalendar = entry.getValue();
                    if (tempCalendar.getSchemes() != null) {
                        tempCalendar.getSchemes().clear();
                    }
                }
                // The map is handed back and the view redrawn, so the cleared highlights
                // disappear.
                mCalendarView.setSchemeDate(schemeMap);
                mCalendarView.invalidate();
                // A date with no entry in livingsByDate yields an empty list and the empty view.
                loadDayLivings(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });

        //有直播的日期（scheme 为 "2"）被拦截，点击时由 onCalendarInterceptClick 处理
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true sends the click to onCalendarInterceptClick instead of
                // onCalendarSelect.
                return "2".equals(calendar.getScheme());
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                mCalendarView.clearSingleSelect();
                for (Map.Entry<String, Calendar> entry : schemeMap.entrySet()) {
                    Calendar calendar1 = entry.getValue();
                    // Matches on day-of-month only, which depends on schemeMap holding just one
                    // month's dates; the matched cell gains a "3" scheme and every other cell
                    // loses its added schemes.
                    if (calendar.getDay() == calendar1.getDay()) {
                        Calendar.Scheme scheme = new Calendar.Scheme();
                        scheme.setScheme("3");
                        calendar1.addScheme(scheme);
                    } else {
                        if (calendar1.getSchemes() != null) {
                            calendar1.getSchemes().clear();
                        }
                    }

                }
                mCalendarView.setSchemeDate(schemeMap);
                mCalendarView.invalidate();
                loadDayLivings(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });

        // Only the activity in front shows the retry action, and the retry refetches the stored
        // year and month.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, o -> {
            if (isCurrentActivity(this)) {
                mNetworkErrorView.tryAgain(view -> {
                    getData();
                });
            }
        });
        //播放进度
        mRxManager.on(AppConstant.Event_Refresh_Course_Progress, o -> {
            // Refetches the current month so the lesson list reflects new progress.
            getData();
        });
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, o -> {
            ParamsInfoBean bean = new ParamsInfoBean();
            bean.setLive_name(clickedLiving.getName());
            bean.setLive_room_id(clickedLiving.getClassroom() + "");
            // Status 3 is reported as a replay, matching onItemClick, which opens playback for
            // that status.
            bean.setCourseType(3 == clickedLiving.getStatus() ? "直播课回放" : "直播课");
            SensorsDataUtil.watchClassVideo(bean, 0);
        });
        //初始化年月
        if (TextUtils.isEmpty(selectedTime)) {
            // Without a "time" extra, today's day-of-month is listed once the current month loads.
            day = mCalendarView.getCurDay();
            selectYearMonth(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        } else {
            Date date = TimeUtil.getDateByFormat(selectedTime, TimeUtil.dateFormatYMD_POINT);
            java.util.Calendar calendars = java.util.Calendar.getInstance();
            calendars.setTime(date);
            // Day and month come from selectedTime, with the month again shifted from zero-based.
            day = calendars.get(java.util.Calendar.DAY_OF_MONTH);
            selectYearMonth(calendars.get(java.util.Calendar.YEAR), calendars.get(java.util.Calendar.MONTH) + 1);
        }
    }

    private void selectYearMonth(int year, int month) {
        AppConstant.isSelectToday = true;
        this.year = year;
        this.month = month;
        // Title reads like 2021年3月, with the month not zero-padded.
        mTvTime.setText(year + "年" + this.month + "月");
        getData();
    }

    private void getData() {
        // Year and month go to the presenter as plain strings, for example "2021" and "3".
        mPresenter.getLiveInfo(year + "", month + "");
    }

    @Override
    public void onGetLiveInfoSuccess(List<LiveCalendarBean> datas) {
        hideNetworkView();
        // On null or no data, the empty view is shown and the method returns before any cell is
        // marked or the list is filled.
        if (datas == null || datas.size() <= 0) {
            showEmptyView();
            return;
        }
        // Only the date map is reset here; schemeMap is emptied on month change.
        livingsByDate.clear();
        for (LiveCalendarBean data : datas) {
            livingsByDate.put(data.getDate(), data.getLivings());
            Date date;
            if (TextUtils.isEmpty(selectedTime)) {
                date = TimeUtil.getDateByFormat(data.getDate(), TimeUtil.dateFormatYMD);
            } else {
                // When an entry's date equals selectedTime's date, selectedTime itself is parsed;
                // both give the same calendar day.
                date = data.getDate().equals(TimeUtil.formatData(TimeUtil.dateFormatYMD,
                        TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD_POINT, selectedTime)))
                        ? TimeUtil.getDateByFormat(selectedTime, TimeUtil.dateFormatYMD_POINT)
                        : TimeUtil.getDateByFormat(data.getDate(), TimeUtil.dateFormatYMD);
            }

            java.util.Calendar calendars = java.util.Calendar.getInstance();
            calendars.setTimeInMillis(date.getTime());
            // Every date in the response becomes a cell with scheme "2", which the intercept
            // listener catches.
            Calendar classCalendar = createCalendar(calendars.get(java.util.Calendar.YEAR),
                    calendars.get(java.util.Calendar.MONTH) + 1,
                    calendars.get(java.util.Calendar.DATE),
                    "2");
            // The highlighted day gets an extra "3" scheme: today when no "time" extra was given,
            // otherwise selectedTime's date.
            if (TextUtils.isEmpty(selectedTime)) {
                if (data.getDate().equals(TimeUtil.formatData(TimeUtil.dateFormatYMD, System.currentTimeMillis()))) {
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setScheme("3");
                    classCalendar.addScheme(scheme);
                }
            } else {
                if (data.getDate().equals(TimeUtil.formatData(TimeUtil.dateFormatYMD, TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD_POINT, selectedTime)))) {
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setScheme("3");
                    classCalendar.addScheme(scheme);
                }
            }
            // The toString key makes a repeated date replace its earlier cell.
            schemeMap.put(classCalendar.toString(), classCalendar);
            // The whole map is passed again after each entry.
            mCalendarView.setSchemeDate(schemeMap);
        }
        mCalendarView.clearSingleSelect();
        // Lists the stored day, which initView or onMonthChange set before the fetch.
        loadDayLivings(year, month, day);
        //记录权限状态
        SPUtils.getInstance().put(AppConstant.STUDY_CALENDAR_TIP, PermissionHelper.isGranted("CALENDAR"));
        //添加直播入日历
        //尚未获得日历权限，且距上次被拒绝超过一天时，再次请求
        if (System.currentTimeMillis() - SPUtils.getInstance().getLong(AppConstant.STUDY_CALENDAR_TIME) > 86400000L &&
                !SPUtils.getInstance().getBoolean(AppConstant.STUDY_CALENDAR_TIP)) {
            // Gets the month's lessons from every day, flattened into one list.
            addLivingsToCalendar(transToMyCourseLivingBean(datas));
        }
    }

    private void showEmptyView() {
        // The list is hidden whenever the empty text is shown.
        mTvNoResult.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void loadDayLivings(int year, int month, int day) {
        // The same list instance is refilled so onItemClick positions keep matching the adapter's
        // list.
        currentLivings.clear();
        String date = formatDate(year, month, day);
        // Null when the date has no lessons, which leaves the list empty.
        List<LivingBean> livingBeans = livingsByDate.get(date);
        if (livingBeans != null) {
            currentLivings.addAll(livingBeans);
        }
        showLivings(currentLivings);
    }

    /**
     * 添加直播到日历
     */
    private void addLivingsToCalendar(List<MyCourseLivingBean> livings) {
        PermissionHelper.request(this, "CALENDAR", new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The tip dialog opens only while the stored flag is still false, that is, while
                // permission had not been recorded as granted.
                if (!SPUtils.getInstance().getBoolean(AppConstant.STUDY_CALENDAR_TIP)) {
                    //展示日历提醒弹窗
                    CalendarTipDialog mCalendarTipDialog = new CalendarTipDialog(LiveCalendarActivity.this);
                    mCalendarTipDialog.showPopupWindow();
                }
                // Writes to the device calendar only on API 24 and above and only when there is at
                // least one lesson.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && null != livings && livings.size() > 0) {
                    CalendarUtil.addLivingToCalendar(livings);
                }
            }

            @Override
            public void onDenied() {
                showShortToast("本功能需要日历权限");
                // Stores the denial time; onGetLiveInfoSuccess waits one day after it before
                // asking again.
                SPUtils.getInstance().put(AppConstant.STUDY_CALENDAR_TIME, System.currentTimeMillis());
            }
        });
    }

    private String formatDate(int year, int month, int day) {
        // Zero-pads month and day, so (2021, 3, 5) gives "2021-03-05", the form used as keys in
        // livingsByDate.
        return year
                + "-"
                + (month < 10 ? "0" + month : String.valueOf(month))
                + "-"
                + (day < 10 ? "0" + day : String.valueOf(day));
    }

    private void showLivings(List<LivingBean> livings) {
        if (livings.size() == 0) {
            showEmptyView();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvNoResult.setVisibility(View.GONE);
            // Each call builds a new layout manager and adapter over the given list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            LiveCalendarAdapter myCourseAdapter = new LiveCalendarAdapter(this, livings, R.layout.item_live_calendar);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(myCourseAdapter);
            // Clicks come back to onItemClick with a position into currentLivings.
            myCourseAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * Builds a calendar cell with a 1-based month and a single scheme string.
     */
    private Calendar createCalendar(int year, int month, int day, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(scheme);
        return calendar;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores rapid repeat taps.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        final LivingBean livingoBean = currentLivings.get(position);
        clickedLiving = livingoBean;
        // Status 3 opens playback, status 4 does nothing, and every other status opens the live
        // room with the lesson's living type.
        if (3 == livingoBean.getStatus()) {
            CourseRtcPlaybackActivity.startAction(this, livingoBean.getClassroom() + "", livingoBean.getName());
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(livingoBean.getName()) ? "" : livingoBean.getName(), "直播日历页", "回放");
        } else if (4 != livingoBean.getStatus()) {
            CourseRtcActivity.startAction(this, livingoBean.getClassroom() + "", livingoBean.getLiving_tp());
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(livingoBean.getName()) ? "" : livingoBean.getName(), "直播日历页", "直播");
        }
    }

    /**
     * 直播牌转换为直播课程
     */
    public List<MyCourseLivingBean> transToMyCourseLivingBean(List<LiveCalendarBean> datas) {
        // Flattens all days into one list, copying only the uuid, name, teacher name and start and
        // end times.
        List<MyCourseLivingBean> livingBeans = new ArrayList<>();
        for (LiveCalendarBean data : datas) {
            List<LivingBean> livings = data.getLivings();
            for (LivingBean livingbean : livings) {
                MyCourseLivingBean livingBean = new MyCourseLivingBean();
                livingBean.setUuid(livingbean.getUuid());
                livingBean.setName(livingbean.getName());
                livingBean.setTeacher_name(livingbean.getTeacher_name());
                livingBean.setStart_time(livingbean.getStart_time());
                livingBean.setEnd_time(livingbean.getEnd_time());
                livingBeans.add(livingBean);
            }
        }
        return livingBeans;
    }
}
