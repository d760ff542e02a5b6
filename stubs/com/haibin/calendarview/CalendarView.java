// Stand-in for CalendarView (com.haibin:calendarview) CalendarView: a week bar over a month pager and a week pager,
// with day selection, scheme marks, a date range and the change listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    final CalendarStyle mStyle;
    private final MonthViewPager mMonthPager;
    private final WeekViewPager mWeekPager;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final long mToday;

    private long mMinDay;
    private long mMaxDay;
    private long mSelectedDay;
    private boolean mSelectionShown;
    private boolean mSyncing;
    private int mReportedMonth;
    private long mReportedWeek;

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnWeekChangeListener mWeekChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStyle = new CalendarStyle(context, attrs);
        mToday = DateMath.today();
        mMinDay = DateMath.toEpochDay(1971, 1, 1);
        mMaxDay = DateMath.toEpochDay(2055, 12, 31);
        mSelectedDay = mToday;
        mSelectionShown = mStyle.selectMode == CalendarStyle.SELECT_DEFAULT;

        addView(createWeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, mStyle.weekBarHeight));
        mMonthPager = new MonthViewPager(context);
        mWeekPager = new WeekViewPager(context);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthPager.setVisibility(mStyle.showMode == CalendarStyle.SHOW_ONLY_WEEK ? GONE : VISIBLE);
        mWeekPager.setVisibility(mStyle.showMode == CalendarStyle.SHOW_ONLY_WEEK ? VISIBLE : GONE);

        mMonthPager.setup(this);
        mWeekPager.setup(this);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthPageSelected(position);
            }
        });
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onWeekPageSelected(position);
            }
        });
        syncPagers(false);
        mReportedMonth = currentMonthIndex();
        mReportedWeek = weekStartAt(mWeekPager.getCurrentItem());
    }

    private View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(mStyle.weekBackground);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(mStyle.weekTextColor);
            label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mStyle.weekTextSize);
            label.setText(WEEK_NAMES[(i + mStyle.weekStartOffset) % 7]);
            bar.addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mStyle.weekBarHeight <= 0) {
            bar.setVisibility(GONE);
        }
        return bar;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * A day for which onCalendarIntercept returns true is not selected when tapped;
     * onCalendarInterceptClick is called instead.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    public int getCurYear() {
        return DateMath.fromEpochDay(mToday)[0];
    }

    public int getCurMonth() {
        return DateMath.fromEpochDay(mToday)[1];
    }

    public int getCurDay() {
        return DateMath.fromEpochDay(mToday)[2];
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public WeekViewPager getWeekViewPager() {
        return mWeekPager;
    }

    /**
     * The selected day; it stays today until another day is selected, also after clearSingleSelect.
     */
    public Calendar getSelectedCalendar() {
        return makeCell(mSelectedDay, true);
    }

    /**
     * Every cell of the month page on show, days of the neighbouring months included.
     */
    public List<Calendar> getCurrentMonthCalendars() {
        int[] yearMonth = monthAt(mMonthPager.getCurrentItem());
        return monthCells(yearMonth[0], yearMonth[1]);
    }

    public List<Calendar> getCurrentWeekCalendars() {
        return weekCells(weekStartAt(mWeekPager.getCurrentItem()));
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.putAll(schemes);
        }
        update();
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            mSchemes.put(calendar.toString(), calendar);
            update();
        }
    }

    public void addSchemeDate(Map<String, Calendar> schemes) {
        if (schemes != null) {
            mSchemes.putAll(schemes);
            update();
        }
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        update();
    }

    /**
     * Reads the scheme marks again and redraws, e.g. after a scheme's object was changed.
     */
    public void update() {
        mMonthPager.refreshPages();
        mWeekPager.refreshPages();
    }

    public void clearSingleSelect() {
        mSelectionShown = false;
        invalidatePages();
    }

    /**
     * A day of 0 or less stands for the first day of the start month and the last day of the end
     * month.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        if (minMonth < 1 || minMonth > 12 || maxMonth < 1 || maxMonth > 12) {
            return;
        }
        int minLast = DateMath.daysInMonth(minYear, minMonth);
        int maxLast = DateMath.daysInMonth(maxYear, maxMonth);
        long min = DateMath.toEpochDay(minYear, minMonth, minDay <= 0 ? 1 : Math.min(minDay, minLast));
        long max = DateMath.toEpochDay(maxYear, maxMonth, maxDay <= 0 ? maxLast : Math.min(maxDay, maxLast));
        if (min > max) {
            return;
        }
        mMinDay = min;
        mMaxDay = max;
        mSelectedDay = Math.max(mMinDay, Math.min(mMaxDay, mSelectedDay));
        mSyncing = true;
        mMonthPager.setup(this);
        mWeekPager.setup(this);
        mSyncing = false;
        syncPagers(false);
        invalidatePages();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        if (mToday >= mMinDay && mToday <= mMaxDay) {
            selectDay(mToday, false, smoothScroll);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (month < 1 || month > 12 || day < 1 || day > DateMath.daysInMonth(year, month)) {
            return;
        }
        long target = DateMath.toEpochDay(year, month, day);
        if (target >= mMinDay && target <= mMaxDay) {
            selectDay(target, false, smoothScroll);
        }
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        ViewPager pager = shownPager();
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, smoothScroll);
        }
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        ViewPager pager = shownPager();
        if (pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, smoothScroll);
        }
    }

    /**
     * Moves both pagers back to the selected day without selecting anything new.
     */
    public void scrollToSelectCalendar() {
        syncPagers(false);
    }

    private ViewPager shownPager() {
        return mWeekPager.getVisibility() == VISIBLE && mMonthPager.getVisibility() != VISIBLE ? mWeekPager : mMonthPager;
    }

    private void selectDay(long day, boolean isClick, boolean smoothScroll) {
        mSelectedDay = day;
        mSelectionShown = true;
        syncPagers(smoothScroll);
        invalidatePages();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(makeCell(day, true), isClick);
        }
    }

    void onCellClicked(Calendar cell) {
        if (!isInRange(cell)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(cell);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(cell)) {
            mInterceptListener.onCalendarInterceptClick(cell, true);
            return;
        }
        selectDay(DateMath.epochDay(cell), true, true);
    }

    private void onMonthPageSelected(int position) {
        if (!mSyncing) {
            int[] yearMonth = monthAt(position);
            if (mStyle.selectMode == CalendarStyle.SELECT_DEFAULT) {
                long first = DateMath.toEpochDay(yearMonth[0], yearMonth[1], 1);
                long target = DateMath.monthIndex(yearMonth[0], yearMonth[1]) == monthIndexOf(mToday) ? mToday : first;
                selectDay(clamp(target), false, false);
            } else {
                syncWeekPagerTo(clamp(DateMath.toEpochDay(yearMonth[0], yearMonth[1], 1)));
            }
            reportChanges();
        }
    }

    private void onWeekPageSelected(int position) {
        if (!mSyncing) {
            long start = weekStartAt(position);
            if (mStyle.selectMode == CalendarStyle.SELECT_DEFAULT) {
                long target = mToday >= start && mToday < start + 7 ? mToday : start;
                selectDay(clamp(target), false, false);
            } else {
                syncMonthPagerTo(clamp(start));
            }
            reportChanges();
        }
    }

    private void syncPagers(boolean smoothScroll) {
        mSyncing = true;
        int monthPosition = monthPosition(mSelectedDay);
        if (mMonthPager.getCurrentItem() != monthPosition) {
            mMonthPager.setCurrentItem(monthPosition, smoothScroll && mMonthPager.isShown());
        }
        int weekPosition = weekPosition(mSelectedDay);
        if (mWeekPager.getCurrentItem() != weekPosition) {
            mWeekPager.setCurrentItem(weekPosition, smoothScroll && mWeekPager.isShown());
        }
        mSyncing = false;
        reportChanges();
    }

    private void syncMonthPagerTo(long day) {
        mSyncing = true;
        mMonthPager.setCurrentItem(monthPosition(day), false);
        mSyncing = false;
    }

    private void syncWeekPagerTo(long day) {
        mSyncing = true;
        mWeekPager.setCurrentItem(weekPosition(day), false);
        mSyncing = false;
    }

    private void reportChanges() {
        int month = currentMonthIndex();
        if (month != mReportedMonth) {
            mReportedMonth = month;
            mMonthPager.requestLayout();
            if (mMonthChangeListener != null) {
                mMonthChangeListener.onMonthChange(month / 12, month % 12 + 1);
            }
        }
        long week = weekStartAt(mWeekPager.getCurrentItem());
        if (week != mReportedWeek) {
            mReportedWeek = week;
            if (mWeekChangeListener != null) {
                mWeekChangeListener.onWeekChange(weekCells(week));
            }
        }
    }

    private void invalidatePages() {
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).invalidate();
            }
        }
    }

    private long clamp(long day) {
        return Math.max(mMinDay, Math.min(mMaxDay, day));
    }

    boolean isInRange(Calendar calendar) {
        long day = DateMath.epochDay(calendar);
        return day >= mMinDay && day <= mMaxDay;
    }

    boolean isShownSelected(Calendar calendar) {
        return mSelectionShown && DateMath.epochDay(calendar) == mSelectedDay;
    }

    void mergeScheme(Calendar cell) {
        Calendar mark = mSchemes.get(cell.toString());
        if (mark == null) {
            cell.setScheme(null);
            cell.setSchemeColor(0);
            cell.setSchemes(null);
        } else {
            String scheme = mark.getScheme();
            cell.setScheme(scheme == null || scheme.isEmpty() ? mStyle.schemeText : scheme);
            cell.setSchemeColor(mark.getSchemeColor());
            cell.setSchemes(mark.getSchemes());
        }
    }

    private Calendar makeCell(long day, boolean currentMonth) {
        int[] date = DateMath.fromEpochDay(day);
        Calendar cell = new Calendar();
        cell.setYear(date[0]);
        cell.setMonth(date[1]);
        cell.setDay(date[2]);
        cell.setWeek(DateMath.dayOfWeek(day));
        cell.setCurrentDay(day == mToday);
        cell.setCurrentMonth(currentMonth);
        mergeScheme(cell);
        return cell;
    }

    MonthView createMonthView() {
        MonthView view = instantiate(mStyle.monthViewClass, MonthView.class);
        if (view == null) {
            view = new DefaultMonthView(getContext());
        }
        view.setup(this);
        return view;
    }

    WeekView createWeekView() {
        WeekView view = instantiate(mStyle.weekViewClass, WeekView.class);
        if (view == null) {
            view = new DefaultWeekView(getContext());
        }
        view.setup(this);
        return view;
    }

    private <T> T instantiate(String className, Class<T> type) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            Class<?> viewClass = Class.forName(className);
            return type.cast(viewClass.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("cannot create calendar view " + className, e);
        }
    }

    List<Calendar> monthCells(int year, int month) {
        long first = DateMath.toEpochDay(year, month, 1);
        int lead = Math.floorMod(DateMath.dayOfWeek(first) - mStyle.weekStartOffset, 7);
        int days = DateMath.daysInMonth(year, month);
        int rows = mStyle.monthShowMode == CalendarStyle.MONTH_MODE_FIT ? (lead + days + 6) / 7 : 6;
        List<Calendar> cells = new ArrayList<>(rows * 7);
        for (int i = 0; i < rows * 7; i++) {
            long day = first - lead + i;
            cells.add(makeCell(day, i >= lead && i < lead + days));
        }
        return cells;
    }

    List<Calendar> weekCells(long firstDay) {
        List<Calendar> cells = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            cells.add(makeCell(firstDay + i, true));
        }
        return cells;
    }

    int monthRowsAt(int position) {
        if (mStyle.monthShowMode != CalendarStyle.MONTH_MODE_FIT) {
            return 6;
        }
        int[] yearMonth = monthAt(position);
        long first = DateMath.toEpochDay(yearMonth[0], yearMonth[1], 1);
        int lead = Math.floorMod(DateMath.dayOfWeek(first) - mStyle.weekStartOffset, 7);
        return (lead + DateMath.daysInMonth(yearMonth[0], yearMonth[1]) + 6) / 7;
    }

    private int monthIndexOf(long day) {
        int[] date = DateMath.fromEpochDay(day);
        return DateMath.monthIndex(date[0], date[1]);
    }

    private int currentMonthIndex() {
        return monthIndexOf(mMinDay) + mMonthPager.getCurrentItem();
    }

    int monthCount() {
        return monthIndexOf(mMaxDay) - monthIndexOf(mMinDay) + 1;
    }

    int[] monthAt(int position) {
        int index = monthIndexOf(mMinDay) + position;
        return new int[]{index / 12, index % 12 + 1};
    }

    private int monthPosition(long day) {
        return monthIndexOf(day) - monthIndexOf(mMinDay);
    }

    private long weekStartOf(long day) {
        return day - Math.floorMod(DateMath.dayOfWeek(day) - mStyle.weekStartOffset, 7);
    }

    int weekCount() {
        return (int) ((weekStartOf(mMaxDay) - weekStartOf(mMinDay)) / 7) + 1;
    }

    long weekStartAt(int position) {
        return weekStartOf(mMinDay) + 7L * position;
    }

    private int weekPosition(long day) {
        return (int) ((weekStartOf(day) - weekStartOf(mMinDay)) / 7);
    }
}
