/*
 * Groups a list of EngPrizeBean entries with two strings through plain getters and setters;
 * getPrizes_info returns the stored list, so edits through it change this bean, and it is null
 * until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngPrizeWrapperBean {

    private String award_time;
    private String issue_name;
    private List<EngPrizeBean> prizes_info;


    public String getAward_time() {
        return award_time;
    }

    public String getIssue_name() {
        return issue_name;
    }

    public List<EngPrizeBean> getPrizes_info() {
        return prizes_info;
    }

    public void setAward_time(String award_time) {
        this.award_time = award_time;
    }

    public void setIssue_name(String issue_name) {
        this.issue_name = issue_name;
    }

    public void setPrizes_info(List<EngPrizeBean> prizes_info) {
        this.prizes_info = prizes_info;
    }

}
