/*
 * Shows a month calendar of one course's live classes and, under it, the list of lives for the
 * chosen day. loadMonthData records the visible month and asks the presenter for it, and
 * onGetLiveCalendarInfoSuccess fills livingsByDate with each day's lives and schemeMap with date
 * marks: scheme "2" on a date that has lives, plus an added scheme "3" on the selected date.
 * loadDayLivings then copies one day's lives into dayLivings, the single list that both the
 * adapter and onItemClick index. Once a date is tapped, selectedCalendar stays the day that later
 * month loads and refreshes show.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.adapter.MyLiveCalendarAdapter;
import com.alvevex.ytvip.ui.course.contract.LiveListContract;
import com.alvevex.ytvip.ui.course.model.LiveListModel;
import com.alvevex.ytvip.ui.course.presenter.LiveListPresenter;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.CancelLiveReservePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class LiveCalendarFragment extends BaseAppLazyFragment<LiveListPresenter, LiveListModel> implements LiveListContract.View, OnItemClickListener {
    @BindView(R.id.calendar)
    CalendarView mCalendarView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result)
    View mTvNoResult;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Passed unchanged to every presenter call.
     */
    private boolean isCourse25;
    /**
     * The month last requested, with month counted from 1. Pull-to-refresh, refresh events and
     * cancel-reserve all reload this month.
     */
    private int curYear, curMonth;
    /**
     * The last live item tapped. The EVENT_SAVE_MESSAGE handler reads it for reporting.
     */
    private LivingBean selectedLiving;
    /**
     * Marked dates, keyed by Calendar.toString(). Marks from other months are kept across loads.
     * An empty result removes only the current month's entries.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();
    /**
     * Lives of the last non-empty month result, keyed by the date strings the server returns.
     * Lookups use formatDate, so those strings must match its padded form.
     */
    private Map<String, List<LivingBean>> livingsByDate = new HashMap<>();
    /**
     * Cleared and refilled in place rather than replaced, so the adapter and onItemClick keep
     * indexing the same list.
     */
    private List<LivingBean> dayLivings = new ArrayList<>();
    private String courseId;
    /**
     * Null until a date is tapped. While null, today counts as the selected day.
     */
    private Calendar selectedCalendar;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_calendar_layout;
    }

    /**
     * initView reads these arguments back. A missing isCourse25 defaults to false.
     */
    public static LiveCalendarFragment newInstance(String courseId, boolean isCourse25) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putBoolean("isCourse25", isCourse25);
        LiveCalendarFragment fragment = new LiveCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {

        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            isCourse25 = getArguments().getBoolean("isCourse25", false);
        }

        mSmartRefresh.setEnableLoadMore(false);

        // Sets the scrollable range, then shows the current month with no date selected.
        // Highlighting is done only through scheme marks.
        mCalendarView.setRange(2019, 1, 1, mCalendarView.getCurYear() + 100, 12, -1);
        mCalendarView.scrollToCurrent();
        mCalendarView.clearSingleSelect();

        // Fires for swipes and for the arrow buttons. A month reached this way loads without
        // isSelectedToday.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

                loadMonthData(year, month, false);

            }
        });


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only dates the intercept listener lets through arrive here. That is normally
                // dates without scheme "2", so the day list usually ends up empty. Every extra
                // scheme is cleared so that no "3" highlight remains.
                selectedCalendar = calendar;

                // getSchemes() can be null when no extra scheme was ever added, hence the check.
                for (Map.Entry<String, com.haibin.calendarview.Calendar> entry : schemeMap.entrySet()) {
                    com.haibin.calendarview.Calendar cal = entry.getValue();
                    if (cal.getSchemes() != null)
                        cal.getSchemes().clear();
                }

                mCalendarView.setSchemeDate(schemeMap);
                mCalendarView.invalidate();

                loadDayLivings(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }

        });


        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // 有直播的日期由拦截点击处理
                if ("2".equals(calendar.getScheme())) {
                    // Intercepted dates are not selected by the view. onCalendarInterceptClick
                    // handles them instead.
                    return true;
                }
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                selectedCalendar = calendar;

                // Drops the view's own selection, so the "3" scheme is the only highlight.
                mCalendarView.clearSingleSelect();

                for (Map.Entry<String, com.haibin.calendarview.Calendar> entry : schemeMap.entrySet()) {
                    // Rebuilds the extra schemes so that at most one marked date carries "3".
                    com.haibin.calendarview.Calendar schemeCal = entry.getValue();
                    // Matching is by full date. Every other marked date loses its extra
                    // schemes.
                    if (calendar.getYear() == schemeCal.getYear() && calendar.getMonth() == schemeCal.getMonth()
                            && calendar.getDay() == schemeCal.getDay()) {
                        if (schemeCal.getSchemes() != null)
                            schemeCal.getSchemes().clear();
                        com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
                        scheme.setScheme("3");
                        schemeCal.addScheme(scheme);
                    } else {
                        if (schemeCal.getSchemes() != null)
                            schemeCal.getSchemes().clear();
                    }
                }

                // Passing the map again makes the view pick up the changed schemes before it
                // redraws.
                mCalendarView.setSchemeDate(schemeMap);
                mCalendarView.invalidate();

                loadDayLivings(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });

        // Reports the last tapped live. Status 3 is labelled as a replay; any other status is
        // labelled as a live class.
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // 上报观看课程视频
                if (null != selectedLiving) {
                    ParamsInfoBean infoBean = new ParamsInfoBean();
                    infoBean.setLive_name(selectedLiving.getName());
                    infoBean.setLive_room_id(selectedLiving.getClassroom() + "");
                    infoBean.setCourseType(3 == selectedLiving.getStatus() ? "直播课回放" : "直播课");
                    SensorsDataUtil.watchClassVideo(infoBean, 0);
                }

            }
        });


        // Reloads the visible month. isSelectedToday is true only while no date has been tapped.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMonthData(curYear, curMonth, null == selectedCalendar);
            }
        });

        // The payload must be an Integer or the cast throws. Only flag 0 triggers a reload.
        mRxManager.on(AppConstant.EVENT_REFRESH_LIVING_CALENDAR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                int flag = ((Integer) o).intValue();
                if (flag == 0) {
                    loadMonthData(curYear, curMonth, true);
                }

            }
        });


        // First load, for today's month.
        loadMonthData(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), true);
    }

    /**
     * Stores the month before sending the request, so that the response handler and later
     * refreshes use it. The request always asks for page 1.
     */
    private void loadMonthData(int year, int month, boolean isSelectedToday) {
        AppConstant.isSelectToday = isSelectedToday;

        curYear = year;
        curMonth = month;

        // Header text: the year, then 年, the month, then 月.
        mTvTime.setText(curYear + "年" + curMonth + "月");
        mPresenter.getMyLiveCalendarInfo(courseId, curYear + "", curMonth + "", 1, isCourse25);
    }

    @Override
    protected void _lazyLoad(boolean isVisibleToUser) {
        // Clears the view's selection whenever the fragment stops being visible.
        if (!isVisibleToUser)
            mCalendarView.clearSingleSelect();
    }

    /**
     * Zero-pads month and day to two digits: year Y, month 3, day 7 gives "Y-03-07", while month
     * 11 and day 25 stay as they are. Lookups in livingsByDate only hit if the server's date
     * strings use the same form.
     */
    private String formatDate(int year, int month, int day) {
        StringBuilder lastDayStr = new StringBuilder();
        lastDayStr.append(year).append("-");
        lastDayStr.append(month < 10 ? ("0" + month) : String.valueOf(month)).append("-");
        lastDayStr.append(day < 10 ? ("0" + day) : String.valueOf(day));

        return lastDayStr.toString();
    }

    @Override
    public void onGetLiveListSuccess(List<LiveCalendarBean> mDataList) {

    }

    @Override
    public void onGetLiveHasFinishedListSuccess(PageBean<LiveCalendarBean> result) {

    }

    @Override
    public void onGetLiveCalendarInfoSuccess(List<LiveCalendarBean> result) {

        // Ends the pull-to-refresh animation in both branches.
        mSmartRefresh.finishRefresh();

        // On an empty or null result the dates and marks of this month are dropped and the
        // empty view is shown.
        if (null != result && result.size() > 0) {
            // Only the per-day lists are reset. schemeMap keeps earlier months, and a date seen
            // again is overwritten under the same key.
            livingsByDate.clear();

            for (LiveCalendarBean live : result) {
                livingsByDate.put(live.getDate(), live.getLivings());

                // Parses the date string to get year, month and day. java.util.Calendar months
                // start at 0, hence the +1 below.
                Date date = TimeUtil.getDateByFormat(live.getDate(), TimeUtil.dateFormatYMD);

                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTimeInMillis(date.getTime());

                // 标记有直播的日期
                com.haibin.calendarview.Calendar calendar = createScheme(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH), "2");

                // The selected date, or today when none was tapped, is formatted the same way as
                // live.getDate() so the two strings can be compared.
                long selectedTime = (null == selectedCalendar) ? System.currentTimeMillis() : selectedCalendar.getTimeInMillis();
                // 选中日（默认今天）有直播
                if (live.getDate().equals(TimeUtil.formatData(TimeUtil.dateFormatYMD, selectedTime))) {
                    com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
                    scheme.setScheme("3");
                    calendar.addScheme(scheme);
                }

                schemeMap.put(calendar.toString(), calendar);
                // Called once per item. The last call hands the view the complete map.
                mCalendarView.setSchemeDate(schemeMap);
            }

            mCalendarView.clearSingleSelect();

            // With no tapped date, today's day number is applied to the visible month. Viewing
            // another month on the 15th shows that month's 15th.
            if (selectedCalendar != null) {
                loadDayLivings(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
            } else {
                loadDayLivings(curYear, curMonth, mCalendarView.getCurDay());
            }

        } else {
            // Removes only the current month's marks. clearSchemeDate followed by setSchemeDate
            // redraws the marks of the other months that remain.
            livingsByDate.clear();
            Iterator<Calendar> it = schemeMap.values().iterator();
            while (it.hasNext()) {
                Calendar cal = it.next();
                if (cal.getYear() == curYear && cal.getMonth() == curMonth)
                    it.remove();
            }
            mCalendarView.clearSchemeDate();
            mCalendarView.setSchemeDate(schemeMap);
            showNoResult();
        }

    }

    @Override
    public void onCancelReserveSuccess(BaseBean baseBean) {
        // Refetches the same month, so the cancelled reservation disappears from both the list and
        // the marks.
        mPresenter.getMyLiveCalendarInfo(courseId, curYear + "", curMonth + "", 1, isCourse25);
    }

    /**
     * Builds a bare date carrying one scheme string. It is used as a schemeMap value.
     */
    private Calendar createScheme(int year, int month, int day, String scheme) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(scheme);

        return calendar;
    }

    /**
     * An absent day leaves dayLivings empty, which leads to the no-result view.
     */
    private void loadDayLivings(int year, int month, int day) {
        dayLivings.clear();
        List<LivingBean> livingBeans = livingsByDate.get(formatDate(year, month, day));

        if (null != livingBeans)
            dayLivings.addAll(livingBeans);

        showLivingList(dayLivings);
    }

    /**
     * Creates a new layout manager and adapter on every call. The adapter receives dayLivings
     * itself.
     */
    private void showLivingList(List<LivingBean> lives) {
        if (lives.size() == 0) {
            showNoResult();
            return;
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        mTvNoResult.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        MyLiveCalendarAdapter adapter = new MyLiveCalendarAdapter(getActivity(), lives, R.layout.item_live_list);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores rapid repeated taps.
        if (ValidateUtil.isFastDoubleClick()) {
            return; //重复点击
        }
        // The position indexes dayLivings, the list the current adapter was built with.
        LivingBean bean = dayLivings.get(position);
        selectedLiving = bean;

        switch (view.getId()) {
            case R.id.tv_wait_class: { // 直播课等待进入
                CourseRtcActivity.startAction(getActivity(), bean.getClassroom() + "");
                break;
            }
            case R.id.tv_cancel_reserve: { // 直播课预约

                // direct 1 enters the classroom, 2 offers cancelling the reservation, and 3 opens
                // the replay. Any other value does nothing.
                if (1 == bean.getDirect()) { // 进入教室
                    CourseRtcActivity.startAction(getActivity(), bean.getClassroom() + "");
                    SensorsDataUtil.WatchLive(bean.getName(), "课程学习页_我的直播", "直播");
                } else if (2 == bean.getDirect()) {
                    // Confirming in the popup sends the cancel request. Its success comes back
                    // through onCancelReserveSuccess.
                    CancelLiveReservePopup popup = new CancelLiveReservePopup(getActivity(), bean.getTimeTxt(), v -> {
                        cancelReserve(bean, v);
                    });
                    popup.showPopupWindow();

                } else if (3 == bean.getDirect()) { // 直播回放
                    CourseRtcPlaybackActivity.startAction(getActivity(), bean.getClassroom() + "", bean.getName());
                    SensorsDataUtil.WatchLive(bean.getName(), "课程学习页_我的直播", "回放");
                }

                break;
            }
        }
    }

    /*
     * 取消预约
     * */
    private void cancelReserve(LivingBean bean, Object v) {
        // The reservation is identified by the live's uuid. The popup's view argument is not
        // passed on.
        mPresenter.cancelReserve(bean.getUuid(), courseId, isCourse25);
    }

    private void showNoResult() {
        mTvNoResult.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Scrolling changes the month, which triggers onMonthChange and therefore loadMonthData.
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left: {  //上一月
                mCalendarView.scrollToPre();
                break;
            }
            case R.id.right: {  //下一月
                mCalendarView.scrollToNext();
                break;
            }

        }
    }
}
