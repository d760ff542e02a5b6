/*
 * Holds live data as two lists, fm_livings and living_series, plus a name and a server timestamp.
 * It answers which of the two lists carry data, and each check covers a different mix of empty and
 * filled lists.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.common.commonutils.CollectionUtils;

import java.util.List;

public class HomeLiveBean {

    private String living_name;
    private List<TeacherLiveBean> fm_livings;
    private List<TeacherLiveseriesBean> living_series;
    private long server_timestamp;

    public List<TeacherLiveBean> getFm_livings() {
        return fm_livings;
    }

    public String getLiving_name() {
        return living_name;
    }

    public List<TeacherLiveseriesBean> getLiving_series() {
        return living_series;
    }

    public long getServer_timestamp() {
        return server_timestamp;
    }

    /**
     * True only when both lists are non-null and non-empty.
     */
    public boolean hasAllLivingData() {
        return fm_livings != null && !fm_livings.isEmpty() && living_series != null && !living_series.isEmpty();
    }

    /**
     * True when at least one list is non-null and non-empty.
     */
    public boolean hasLivingData() {
        return (fm_livings != null && !fm_livings.isEmpty()) || (living_series != null && !living_series.isEmpty());
    }

    /**
     * 是否展示近期直播数据
     *
     * @return Boolean
     */
    public boolean hasRecentLivingData() {
        // Requires fm_livings to hold items and CollectionUtils.isNullOrEmpty to be true for
        // living_series. So when both lists hold items this returns false, and only
        // hasAllLivingData is true.
        return fm_livings != null && !fm_livings.isEmpty() && CollectionUtils.isNullOrEmpty(living_series);
    }

    /**
     * 是否展示系列直播数据
     *
     * @return Boolean
     */
    public boolean hasSeriesLivingData() {
        // Mirror of hasRecentLivingData with the lists swapped: when both lists hold items this
        // also returns false.
        return CollectionUtils.isNullOrEmpty(fm_livings) && living_series != null && !living_series.isEmpty();
    }

    public void setFm_livings(List<TeacherLiveBean> fm_livings) {
        this.fm_livings = fm_livings;
    }

    public void setLiving_name(String living_name) {
        this.living_name = living_name;
    }

    public void setLiving_series(List<TeacherLiveseriesBean> living_series) {
        this.living_series = living_series;
    }

    /**
     * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setServer_timestamp(Long server_timestamp) {
        this.server_timestamp = server_timestamp;
    }

}
