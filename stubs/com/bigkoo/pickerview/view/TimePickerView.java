// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: year, month, day, hour, minute and second
// wheels kept inside the builder's date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected;
    private final List<List<Integer>> mValues = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        mStart = copyOrDefault(options.startDate, 1900, 0, 1, 0, 0, 0);
        mEnd = copyOrDefault(options.endDate, 2100, 11, 31, 23, 59, 59);
        mSelected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clampSelected();
        for (int i = 0; i < 6; i++) {
            mValues.add(new ArrayList<>());
            WheelView wheel = mWheels.get(i);
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(column, index));
        }
        refreshWheels();
    }

    private static Calendar copyOrDefault(Calendar source, int year, int month, int day, int hour, int minute, int second) {
        Calendar copy = Calendar.getInstance();
        if (source != null) {
            copy.setTimeInMillis(source.getTimeInMillis());
        } else {
            copy.set(year, month, day, hour, minute, second);
        }
        return copy;
    }

    /**
     * Reports the date on the wheels to the builder's OnTimeSelectListener.
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), null);
        }
    }

    private void onWheelChanged(int column, int index) {
        List<Integer> values = mValues.get(column);
        if (index < 0 || index >= values.size()) {
            return;
        }
        int value = values.get(index);
        if (column == 1) {
            value -= 1;
        }
        if (column <= 1) {
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(FIELDS[column], value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelected.set(FIELDS[column], value);
        }
        clampSelected();
        refreshWheels();
    }

    private void clampSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int low = atStart ? mStart.get(field) : mSelected.getActualMinimum(field);
            int high = atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field);
            List<Integer> values = mValues.get(i);
            values.clear();
            int offset = i == 1 ? 1 : 0;
            for (int v = low; v <= high; v++) {
                values.add(v + offset);
            }
            int current = mSelected.get(field);
            WheelView wheel = mWheels.get(i);
            wheel.setItems(values);
            wheel.setCurrentItem(current - low);
            atStart = atStart && current == mStart.get(field);
            atEnd = atEnd && current == mEnd.get(field);
        }
    }
}
