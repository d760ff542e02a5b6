/*
 * Holds a year index record: an id and name, a URL, an optional redirect type and target year, a
 * target major, and two lists, one of year items and one of majors grouped by year. The nested
 * types are public-field holders with no logic beyond a fixed item type.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;

import java.util.List;

public class HomeYearBean {

    private int index_id;
    private String index_name;
    private String study_abroad_url;
    /**
     * Integer rather than int, like target_year, so null marks an absent value. Assigning either
     * getter's result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer redirect_type;
    private Integer target_year;
    private MajorBean target_major;
    private List<HomeYearItemBean> years;
    private List<YearMajorsBean> year_majors;

    public int getIndex_id() {
        return index_id;
    }

    public String getIndex_name() {
        return index_name;
    }

    public Integer getRedirect_type() {
        return redirect_type;
    }

    public String getStudy_abroad_url() {
        return study_abroad_url;
    }

    public MajorBean getTarget_major() {
        return target_major;
    }

    public Integer getTarget_year() {
        return target_year;
    }

    public List<YearMajorsBean> getYear_majors() {
        return year_majors;
    }

    public List<HomeYearItemBean> getYears() {
        return years;
    }

    public void setIndex_id(int index_id) {
        this.index_id = index_id;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public void setRedirect_type(Integer redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setStudy_abroad_url(String study_abroad_url) {
        this.study_abroad_url = study_abroad_url;
    }

    /**
     * Writes the same study_abroad_url field as setStudy_abroad_url, so whichever of the two is
     * called last wins.
     */
    public void setStudy_abroad_urt(String study_abroad_url) {
        this.study_abroad_url = study_abroad_url;
    }

    public void setTarget_major(MajorBean target_major) {
        this.target_major = target_major;
    }

    public void setTarget_year(Integer target_year) {
        this.target_year = target_year;
    }

    public void setYear_majors(List<YearMajorsBean> year_majors) {
        this.year_majors = year_majors;
    }

    public void setYears(List<HomeYearItemBean> years) {
        this.years = years;
    }

    /**
     * Links one boxed year to its list of MajorBean values; both are public and null until
     * assigned.
     */
    public static class YearMajorsBean {
        public Integer year;
        public List<MajorBean> majors;
    }

    /**
     * Implements MultiItemEntity so the adapter library can list it, and getItemType returns 0 for
     * every item, so all items share one view type. year is a boxed Integer that may be null,
     * while over_days is a primitive that reads 0 when absent.
     */
    public static class HomeYearItemBean implements MultiItemEntity {

        public String text;
        public Integer year;
        // 距离天数
        public int over_days;
        public String hint_text;
        public String sub_text;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class MajorBean {
        public Integer id;
        public String name;
    }
}
