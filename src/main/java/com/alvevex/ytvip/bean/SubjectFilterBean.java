/*
 * A code/name filter option with a select flag, plus a select-all sentinel built by getInstance.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SubjectFilterBean implements Serializable {
    private static final String STR_SELECT_ALL = "全选";

    public String name;
    public String code;
    public boolean isSelect = false;

    public SubjectFilterBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static SubjectFilterBean getInstance() {
        return new SubjectFilterBean("", STR_SELECT_ALL);
    }

    /**
     * Recognizes the sentinel by a null or empty code together with the STR_SELECT_ALL name. A
     * real option with that name and an empty code also matches.
     */
    public boolean isSelectAll() {
        return TextUtils.isEmpty(code) && STR_SELECT_ALL.equals(name);
    }
}
