package com.alvevex.ytvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.feezu.liuli.timeselector.view.PickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month and day wheels between a start and an end date ("yyyy-MM-dd");
 * the handler gets the chosen date in the same form.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    private Dialog dialog;
    private PickerView year_pv;
    private PickerView month_pv;
    private PickerView day_pv;
    private TextView tv_cancle;
    private TextView tv_select;
    private TextView tv_title;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate, null, null);
    }

    /**
     * @param selectedDate the date shown first, or null for the start date
     * @param type         the title shown between the two buttons
     */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate, String selectedDate, String type) {
        this.context = context;
        this.handler = handler;
        startCalendar.setTimeInMillis(parse(startDate, System.currentTimeMillis()));
        endCalendar.setTimeInMillis(parse(endDate, startCalendar.getTimeInMillis()));
        selectedCalendar.setTimeInMillis(parse(selectedDate, startCalendar.getTimeInMillis()));
        clamp(selectedCalendar);
        initDialog();
        if (type != null) {
            tv_title.setText(type);
        }
    }

    private static long parse(String date, long fallback) {
        if (date == null || date.length() == 0) {
            return fallback;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(startCalendar)) {
            calendar.setTimeInMillis(startCalendar.getTimeInMillis());
        } else if (calendar.after(endCalendar)) {
            calendar.setTimeInMillis(endCalendar.getTimeInMillis());
        }
    }

    private void initDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        tv_cancle = makeText("取消");
        tv_title = makeText("");
        tv_title.setGravity(Gravity.CENTER);
        tv_select = makeText("确定");
        bar.addView(tv_cancle);
        bar.addView(tv_title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tv_select);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        year_pv = new PickerView(context);
        month_pv = new PickerView(context);
        day_pv = new PickerView(context);
        int wheelHeight = (int) (200 * density);
        wheels.addView(year_pv, new LinearLayout.LayoutParams(0, wheelHeight, 1));
        wheels.addView(month_pv, new LinearLayout.LayoutParams(0, wheelHeight, 1));
        wheels.addView(day_pv, new LinearLayout.LayoutParams(0, wheelHeight, 1));
        root.addView(wheels);

        year_pv.setOnSelectListener(text -> {
            selectedCalendar.set(Calendar.YEAR, Integer.parseInt(text));
            refreshMonthsAndDays();
        });
        month_pv.setOnSelectListener(text -> {
            int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            selectedCalendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            refreshMonthsAndDays();
        });
        day_pv.setOnSelectListener(text -> selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text)));
        tv_cancle.setOnClickListener(v -> dialog.dismiss());
        tv_select.setOnClickListener(v -> {
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedCalendar.getTime()));
            dialog.dismiss();
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView makeText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private void refreshMonthsAndDays() {
        int year = selectedCalendar.get(Calendar.YEAR);
        int firstMonth = year == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        int month = Math.max(firstMonth, Math.min(lastMonth, selectedCalendar.get(Calendar.MONTH) + 1));
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.MONTH, month - 1);
        month_pv.setData(range(firstMonth, lastMonth));
        month_pv.setSelected(String.valueOf(month));

        boolean startMonth = year == startCalendar.get(Calendar.YEAR) && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean endMonth = year == endCalendar.get(Calendar.YEAR) && month == endCalendar.get(Calendar.MONTH) + 1;
        int firstDay = startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(firstDay, Math.min(lastDay, day));
        selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        day_pv.setData(range(firstDay, lastDay));
        day_pv.setSelected(String.valueOf(day));
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public void show() {
        show(selectedCalendar);
    }

    public void show(Calendar calendar) {
        selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
        clamp(selectedCalendar);
        year_pv.setData(range(startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR)));
        year_pv.setSelected(String.valueOf(selectedCalendar.get(Calendar.YEAR)));
        refreshMonthsAndDays();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }
}
