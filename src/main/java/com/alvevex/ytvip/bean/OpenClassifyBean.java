/*
 * Filter option with a name, sort order and uuid, plus a factory for the select-all entry.
 */
package com.alvevex.ytvip.bean;

/**
 * 公开课筛选
 */
public class OpenClassifyBean {
    private static final String STR_SELECT_ALL = "全部";

    /**
     * Returns a new object on every call, not a shared one. Its uuid is empty rather than null,
     * its name is 全部 and its sort is left at 0. Two results match only when compared field by
     * field, since the class does not override equals.
     */
    public static OpenClassifyBean getInstance(){
        /** 返回第一项    */
        OpenClassifyBean bean = new OpenClassifyBean();
        bean.uuid = "";
        bean.name = STR_SELECT_ALL;
        return bean;
    }
    /**
     * name : 公开课1
     * sort : 1
     * uuid : 467edd1c-7f77-4f07-aa4e-2bd09b6c4a18
     */

    private String name;
    private int sort;
    private String uuid;

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getUuid() {
        return uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
