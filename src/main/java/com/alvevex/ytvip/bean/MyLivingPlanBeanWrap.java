/*
 * Groups a list of MyLivingPlanBean under one subject label. Each inner bean also has its own
 * subject, and nothing here makes the two agree.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class MyLivingPlanBeanWrap {

    private String subject;
    private List<MyLivingPlanBean> myLivingPlanBeans;

    public List<MyLivingPlanBean> getMyLivingPlanBeans() {
        return myLivingPlanBeans;
    }

    public String getSubject() {
        return subject;
    }

    public void setMyLivingPlanBeans(List<MyLivingPlanBean> myLivingPlanBeans) {
        this.myLivingPlanBeans = myLivingPlanBeans;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
