/*
 * Plain data for one popup menu entry: label, icon resource and action code. OperationView builds
 * three of these, one per action constant.
 */
package com.alvevex.ytvip.widget.markview;

public class OperationItem {

    public static final int ACTION_COPY  = 1;
    public static final int ACTION_SELECT_ALL  = 2;
    public static final int ACTION_CANCEL  = 3;

    public String name;
    public int drawableRes;
    public int action;

    @Override
    public String toString() {
        // drawableRes is left out of the string.
        return "OperationItem{" +
                "name='" + name + '\'' +
                ", action=" + action +
                '}';
    }
}
