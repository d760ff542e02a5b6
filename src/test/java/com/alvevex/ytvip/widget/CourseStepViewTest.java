package com.alvevex.ytvip.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.GridView;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.widget.ratingbar.BaseRatingBar;
import com.alvevex.ytvip.widget.time.TimeSelectView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource chain: an app view inflates its own layout through the generated R under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseStepViewTest {

    @Test
    public void inflatesItsLayoutUnderTheAppThemeAndBindsItsViews() {
        CourseStepView step = new CourseStepView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        step.setTopTxt("第一阶段");
        step.setCurrentStage(false);

        assertEquals("第一阶段", ((TextView) step.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(View.GONE, step.findViewById(R.id.iv_studying).getVisibility());
    }

    /** Half a star is a rating the bar offers (its step is half a star), so the bar takes it. */
    @Test
    public void theRatingBarTakesHalfAStar() {
        BaseRatingBar bar = new BaseRatingBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        bar.setRating(0.5f);

        assertEquals(0.5f, bar.getRating(), 0f);
    }

    /** On 31 January the user moves the month picker one row on: the date becomes the last of February. */
    @Test
    public void pickingFebruaryAfterTheThirtyFirstKeepsFebruary() {
        TimeSelectView picker = new TimeSelectView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.DECEMBER, 31);
        Calendar selected = Calendar.getInstance();
        selected.set(2024, Calendar.JANUARY, 31);
        picker.setDateRange(start, end);
        picker.setSelectTime(selected);
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 300, picker.getMeasuredHeight());

        View month = picker.findViewById(R.id.month);
        float row = month.getHeight() / 5f;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 2 * row, 0));

        assertEquals(Calendar.FEBRUARY, picker.getSelectedCalendar().get(Calendar.MONTH));
        assertEquals(29, picker.getSelectedCalendar().get(Calendar.DAY_OF_MONTH));
    }

    /** A report's answer sheet of three questions shows a numbered cell each, its score line, and a tap on a cell names that question. */
    @Test
    public void theReportAnswerSheetShowsEveryQuestionAndNamesTheTappedOne() {
        List<SheetBean> sheets = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SheetBean sheet = new SheetBean();
            sheet.setPosition(i);
            sheet.setIndex(i);
            sheet.setCanAnswer(true);
            sheet.setAnswer(true);
            sheet.setResult(1);
            sheets.add(sheet);
        }
        int[] tapped = {-1};
        TestReportGridView report = new TestReportGridView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                View.generateViewId(), "单选题", sheets, (v, index) -> tapped[0] = index, 5);
        report.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        report.layout(0, 0, 720, report.getMeasuredHeight());

        GridView grid = report.findViewById(R.id.custom_grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("2", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("(共3道题、总分15分)", ((TextView) report.findViewById(R.id.tv_sub_title)).getText().toString());
        grid.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
    }
}
