// Stand-in for Android-PickerView (com.bigkoo.pickerview) OptionsPickerView: up to three wheels of options, either
// linked (each wheel lists the children of the item chosen on its left) or independent.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1;
    private List<List<T>> mLinked2;
    private List<List<List<T>>> mLinked3;
    private boolean mLinked;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mWheels.get(i).setOnItemSelectedListener(index -> onWheelChanged(column));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mLinked = true;
        mOptions1 = options1;
        mLinked2 = options2;
        mLinked3 = options3;
        showColumn(0, options1);
        refreshLinked(1);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        mLinked = false;
        showColumn(0, options1);
        showColumn(1, options2);
        showColumn(2, options3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheels.get(0).setCurrentItem(option1);
        if (mLinked) {
            refreshLinked(1);
        }
        mWheels.get(1).setCurrentItem(option2);
        if (mLinked) {
            refreshLinked(2);
        }
        mWheels.get(2).setCurrentItem(option3);
    }

    /**
     * Reports the current index of each wheel to the builder's OnOptionsSelectListener.
     */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheels.get(0).getCurrentItem(),
                    mWheels.get(1).getCurrentItem(), mWheels.get(2).getCurrentItem(), null);
        }
    }

    private void onWheelChanged(int column) {
        if (mLinked && column < 2) {
            refreshLinked(column + 1);
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(mWheels.get(0).getCurrentItem(),
                    mWheels.get(1).getCurrentItem(), mWheels.get(2).getCurrentItem());
        }
    }

    /**
     * Refills the linked wheels from the given column rightwards.
     */
    private void refreshLinked(int fromColumn) {
        int first = mWheels.get(0).getCurrentItem();
        if (fromColumn <= 1) {
            showColumn(1, mLinked2 == null ? null : itemAt(mLinked2, first));
        }
        int second = mWheels.get(1).getCurrentItem();
        List<List<T>> thirdGroups = mLinked3 == null ? null : itemAt(mLinked3, first);
        showColumn(2, mLinked3 == null ? null : thirdGroups == null ? null : itemAt(thirdGroups, second));
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void showColumn(int column, List<?> items) {
        WheelView wheel = mWheels.get(column);
        boolean absent = items == null && (column == 0 || !mLinked || (column == 1 ? mLinked2 == null : mLinked3 == null));
        wheel.setVisibility(absent ? View.GONE : View.VISIBLE);
        wheel.setItems(items);
    }
}
