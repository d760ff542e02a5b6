/*
 * Holds one control GridAdvBean, a list of alternative GridAdvBean values, a test flag and a
 * parameter string. Nothing in the class picks which value to show or relates test_params to
 * test_group, and every reference is null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class HomeMiddleBean {

    private boolean is_ab_test;
    private GridAdvBean control_group;
    private String test_params;
    private List<GridAdvBean> test_group;

    public GridAdvBean getControl_group() {
        return control_group;
    }

    public List<GridAdvBean> getTest_group() {
        return test_group;
    }

    public String getTest_params() {
        return test_params;
    }

    public boolean isIs_ab_test() {
        return is_ab_test;
    }

    public void setControl_group(GridAdvBean control_group) {
        this.control_group = control_group;
    }

    public void setIs_ab_test(boolean is_ab_test) {
        this.is_ab_test = is_ab_test;
    }

    public void setTest_group(List<GridAdvBean> test_group) {
        this.test_group = test_group;
    }

    public void setTest_params(String test_params) {
        this.test_params = test_params;
    }
}
