/*
 * Wraps a two-part search result: a group of teacher live items and a group of live series, each
 * holding a count plus a result list. The outer class only holds the two groups; nothing here
 * computes, merges or checks them.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem;

import java.util.List;

public class SearchLiveBean {


    /**
     * famous_master_living : {"count":1,"results":[...]}
     * living_series : {"count":4,"results":[...]}
     */

    private MasterLivingBean famous_master_living;
    /**
     * Either group stays null until set, so callers must check it before reading its count or
     * results.
     */
    private LivingSeriesBean living_series;

    public MasterLivingBean getFamous_master_living() {
        return famous_master_living;
    }

    public LivingSeriesBean getLiving_series() {
        return living_series;
    }

    public void setFamous_master_living(MasterLivingBean famous_master_living) {
        this.famous_master_living = famous_master_living;
    }

    public void setLiving_series(LivingSeriesBean living_series) {
        this.living_series = living_series;
    }

    public static class MasterLivingBean {
        /**
         * count : 1
         * results : [...]
         */

        private int count;
        /**
         * The list reference is stored and returned as is, with no copy, so changes a caller makes
         * to it are visible through the getter.
         */
        private List<TeacherLiveItem> results;

        /**
         * count is a separate field that nothing here keeps equal to results.size(); the samples
         * show counts of 1 and 4.
         */
        public int getCount() {
            return count;
        }

        public List<TeacherLiveItem> getResults() {
            return results;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setResults(List<TeacherLiveItem> results) {
            this.results = results;
        }
    }

    /**
     * Same shape as MasterLivingBean, but its results hold TeacherLiveseriesBean entries, and its
     * count is likewise independent of the list size.
     */
    public static class LivingSeriesBean {
        /**
         * count : 4
         * results : [...]
         */

        private int count;
        private List<TeacherLiveseriesBean> results;

        public int getCount() {
            return count;
        }

        public List<TeacherLiveseriesBean> getResults() {
            return results;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setResults(List<TeacherLiveseriesBean> results) {
            this.results = results;
        }
    }
}
