/*
 * Holds the detail of a live series: series name fields, an image, a share link, booking figures,
 * and two lists of TeacherLiveBean entries for recent and review sessions, each with its own
 * count. Every member is a bare getter or setter with no derived value, so lists and strings read
 * null and numbers and flags read their defaults until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class TeachLivingDetailBean {

    private int booking_count;
    private boolean booking_status;
    private String image;
    private List<TeacherLiveBean> recent_livings;
    /**
     * recent_livings_count is stored separately from recent_livings and never recomputed: after
     * setRecent_livings with 3 entries and setRecent_livings_count(10), getRecent_livings_count
     * still returns 10 while the list size is 3. review_livings_count behaves the same way.
     */
    private int recent_livings_count;
    private List<TeacherLiveBean> review_livings;
    private int review_livings_count;
    private String series_name;
    private String series_sub_name;
    private String share_link;

    public int getBooking_count() {
        return booking_count;
    }

    public boolean isBooking_status() {
        return booking_status;
    }

    public String getImage() {
        return image;
    }

    public List<TeacherLiveBean> getRecent_livings() {
        return recent_livings;
    }

    public int getRecent_livings_count() {
        return recent_livings_count;
    }

    public List<TeacherLiveBean> getReview_livings() {
        return review_livings;
    }

    public int getReview_livings_count() {
        return review_livings_count;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getSeries_sub_name() {
        return series_sub_name;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setBooking_count(int booking_count) {
        this.booking_count = booking_count;
    }

    public void setBooking_status(boolean booking_status) {
        this.booking_status = booking_status;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRecent_livings(List<TeacherLiveBean> recent_livings) {
        this.recent_livings = recent_livings;
    }

    public void setRecent_livings_count(int recent_livings_count) {
        this.recent_livings_count = recent_livings_count;
    }

    public void setReview_livings(List<TeacherLiveBean> review_livings) {
        this.review_livings = review_livings;
    }

    public void setReview_livings_count(int review_livings_count) {
        this.review_livings_count = review_livings_count;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setSeries_sub_name(String series_sub_name) {
        this.series_sub_name = series_sub_name;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

}
