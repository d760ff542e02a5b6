/*
 * A one-method callback that hands its caller a single boolean, isDone.
 */
package com.alvevex.ytvip.ui.course.contract;

public interface OnGetAddStateCallBack {
    void callBack(boolean isDone);
}
