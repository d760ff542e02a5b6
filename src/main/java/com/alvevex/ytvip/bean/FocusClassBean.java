/*
 * Splits CodeBean entries into two lists, common and major, each stored and returned as given and
 * null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class FocusClassBean {
    private List<CodeBean> common;
    private List<CodeBean> major;

    public List<CodeBean> getCommon() {
        return common;
    }

    public List<CodeBean> getMajor() {
        return major;
    }

    public void setCommon(List<CodeBean> common) {
        this.common = common;
    }

    public void setMajor(List<CodeBean> major) {
        this.major = major;
    }
}
