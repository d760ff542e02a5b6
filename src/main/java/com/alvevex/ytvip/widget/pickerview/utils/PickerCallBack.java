/*
 * Picker result: the chosen entry per level, null for levels not shown, or cancel.
 */
package com.alvevex.ytvip.widget.pickerview.utils;

public interface PickerCallBack<T> {

    void onConfirm(T t1, T t2, T t3);


    void onCancel();
}
