/*
 * Extends TimeSelector to open the picker on a given year, month and day, with its own text
 * colors. show reaches the superclass's private wheel and label fields by reflection. It
 * preselects each wheel from its string argument and recolors the wheel paints and the cancel,
 * confirm and title labels. It then builds a Calendar from the same strings and passes it to the
 * superclass show. A reflection failure is only printed, so the dialog still opens without the
 * restyling.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.feezu.liuli.timeselector.view.PickerView;

public class MyDatePickerView extends TimeSelector {
    public MyDatePickerView(Context context, ResultHandler handler, String startDate, String endDate, String selectedDate, String type) {
        super(context, handler, startDate, endDate, selectedDate, type);
    }

    public MyDatePickerView(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context, handler, startDate, endDate);
    }

    /**
     * date1 is a year, date2 a one-based month and date3 a day of month, all parsed as integers.
     * Parsing sits outside the try, so a non-numeric string throws NumberFormatException after the
     * styling has been applied.
     */
    public void show(String date1, String date2, String date3) {
        try {
            // The fields are declared on TimeSelector, and getDeclaredField does not search
            // inherited classes, so the lookup goes through getSuperclass.
            Field year = this.getClass().getSuperclass().getDeclaredField("year_pv");
            year.setAccessible(true);
            PickerView pickerView = (PickerView) year.get(this);
            pickerView.setSelected(date1);
            year.setAccessible(false);
            Field yearField=pickerView.getClass().getDeclaredField("mPaint");
            yearField.setAccessible(true);
            Paint mPaint = (Paint) yearField.get(pickerView);
            mPaint.setColor(Color.parseColor("#333333"));
            yearField.setAccessible(true);

            Field month = this.getClass().getSuperclass().getDeclaredField("month_pv");
            month.setAccessible(true);
            PickerView pickerView1 = (PickerView) month.get(this);
            pickerView1.setSelected(date2);
            month.setAccessible(false);
            Field monthField=pickerView1.getClass().getDeclaredField("mPaint");
            monthField.setAccessible(true);
            Paint mPaint1 = (Paint) monthField.get(pickerView1);
            mPaint1.setColor(Color.parseColor("#333333"));
            monthField.setAccessible(true);

            Field day = this.getClass().getSuperclass().getDeclaredField("day_pv");
            day.setAccessible(true);
            PickerView pickerView2 = (PickerView) day.get(this);
            pickerView2.setSelected(date3);
            day.setAccessible(false);
            Field dayField=pickerView2.getClass().getDeclaredField("mPaint");
            dayField.setAccessible(true);
            Paint mPaint2 = (Paint) dayField.get(pickerView2);
            mPaint2.setColor(Color.parseColor("#333333"));
            dayField.setAccessible(true);

            Field field0 = this.getClass().getSuperclass().getDeclaredField("tv_cancle");
            field0.setAccessible(true);
            TextView tvCancel = (TextView)field0.get(this);
            tvCancel.setTextColor(Color.parseColor("#999999"));
            field0.setAccessible(false);

            Field field = this.getClass().getSuperclass().getDeclaredField("tv_select");
            field.setAccessible(true);
            TextView tvSelect = (TextView)field.get(this);
            tvSelect.setTextColor(Color.parseColor("#4678f8"));
            field.setAccessible(false);

            Field field2 = this.getClass().getSuperclass().getDeclaredField("tv_title");
            field2.setAccessible(true);
            TextView tvTitle = (TextView)field2.get(this);
            tvTitle.setTextColor(Color.parseColor("#666666"));
            field2.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calendar fields that are not set below, such as the time of day, keep the values of the
        // current instant.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(date1));
        // Calendar months are zero-based, so a month string of "3" becomes 2, which is
        // Calendar.MARCH.
        cal.set(Calendar.MONTH, Integer.parseInt(date2) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date3));
        super.show(cal);
    }
}
