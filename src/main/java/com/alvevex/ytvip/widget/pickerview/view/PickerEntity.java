/*
 * Wraps one value for the wheel picker; subclasses decide how formatText turns the value into the
 * shown text.
 */
package com.alvevex.ytvip.widget.pickerview.view;

import com.contrarywind.interfaces.IPickerViewData;

public abstract class PickerEntity<T> implements IPickerViewData {
    protected abstract String formatText(T value);

    private T value;

    public PickerEntity(T value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return formatText(value);
    }

    public T getEntity() {
        return value;
    }
}
