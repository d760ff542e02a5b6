/*
 * Filter option for a major, with a boxed group id, a name and a sort number, plus a factory for
 * the select-all entry.
 */
package com.alvevex.ytvip.bean;

/**
 * 公开课专业筛选
 */
public class OpenClassifyMajorBean {
    private static final String STR_SELECT_ALL = "全部";

    /**
     * Returns a new object on each call with groupId 0, groupName 全部 and sortNumber 0. Because
     * groupId is an Integer, other instances can hold null there, and comparing two ids with ==
     * checks identity, not value.
     */
    public static OpenClassifyMajorBean getInstance() {
        /** 返回第一项    */
        OpenClassifyMajorBean bean = new OpenClassifyMajorBean();
        bean.groupId = 0;
        bean.groupName = STR_SELECT_ALL;
        return bean;
    }

    /**
     * groupId : 6
     * groupName : 数学
     * sortNumber : 2
     */

    private Integer groupId;
    private String groupName;
    private int sortNumber;

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }
}
