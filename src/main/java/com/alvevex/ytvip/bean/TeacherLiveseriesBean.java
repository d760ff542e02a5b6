/*
 * Holds one live series: its display image, series_name and series_sub_name, uuid, a booking flag
 * with a booking count, and two lists of TeacherLiveBean entries, livings and recent_livings. Each
 * field has a plain getter and setter with no checks, so lists may be null and the counts may hold
 * any int.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class TeacherLiveseriesBean {

    private String image;
    private String series_name;
    private String series_sub_name;
    private String uuid;
    private boolean booking_status;
    private int booking_count;
    /**
     * has_living is an int, not a boolean like booking_status, and the class gives its values no
     * meaning.
     */
    private int has_living;
    private int living_count;
    /**
     * livings and recent_livings are separate lists, and nothing here keeps living_count equal to
     * the size of either one.
     */
    private List<TeacherLiveBean> livings;
    private List<TeacherLiveBean> recent_livings;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSeries_sub_name() {
        return series_sub_name;
    }

    public void setSeries_sub_name(String series_sub_name) {
        this.series_sub_name = series_sub_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isBooking_status() {
        return booking_status;
    }

    public void setBooking_status(boolean booking_status) {
        this.booking_status = booking_status;
    }

    public int getBooking_count() {
        return booking_count;
    }

    public void setBooking_count(int booking_count) {
        this.booking_count = booking_count;
    }

    public int getHas_living() {
        return has_living;
    }

    public void setHas_living(int has_living) {
        this.has_living = has_living;
    }

    public int getLiving_count() {
        return living_count;
    }

    public void setLiving_count(int living_count) {
        this.living_count = living_count;
    }

    /**
     * Returns the stored list reference, so changes the caller makes to the list show through this
     * bean.
     */
    public List<TeacherLiveBean> getLivings() {
        return livings;
    }

    public void setLivings(List<TeacherLiveBean> livings) {
        this.livings = livings;
    }

    public List<TeacherLiveBean> getRecent_livings() {
        return recent_livings;
    }

    public void setRecent_livings(List<TeacherLiveBean> recent_livings) {
        this.recent_livings = recent_livings;
    }
}
