/*
 * Holds a menu configuration: a control list of NavBean items, a list of alternative NavBean lists
 * each shaped like the control list, a test flag and a test parameter string. Nothing here chooses
 * which list to use; is_ab_test is only stored, and the lists are null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class HomeMenuBean {


    private boolean is_ab_test;

    private List<NavBean> control_group;

    private String test_params;

    private List<List<NavBean>> test_group;

    public List<NavBean> getControl_group() {
        return control_group;
    }

    public List<List<NavBean>> getTest_group() {
        return test_group;
    }

    public String getTest_params() {
        return test_params;
    }

    public boolean isIs_ab_test() {
        return is_ab_test;
    }

    public void setControl_group(List<NavBean> control_group) {
        this.control_group = control_group;
    }

    public void setIs_ab_test(boolean is_ab_test) {
        this.is_ab_test = is_ab_test;
    }

    public void setTest_group(List<List<NavBean>> test_group) {
        this.test_group = test_group;
    }

    public void setTest_params(String test_params) {
        this.test_params = test_params;
    }
}
