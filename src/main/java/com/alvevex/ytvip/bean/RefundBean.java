/*
 * One refund entry for a product. Names, numbers and uuids are strings, refund price and review
 * status are ints with a display string beside them, and there are validity fields and a long
 * expired_time.
 */
package com.alvevex.ytvip.bean;

public class RefundBean {

    /**
     * product_name : 2021注册会计师备考规划班 （参考直播）
     * product_number : 0011031300013205
     * product_uuid : b8e9019d-6f35-4737-a77a-c72c0e66957d
     * uuid : 2f40c861-3cf6-48c7-87b9-3d85ef492352
     * refund_price : 10600
     * refund_review_status : 1
     * refund_review_status_display : 待售后复核
     * valid_type : 7
     * valid_days : 320
     * valid_end_time : 2022-06-12 16:15
     * expired_time : 1654192112
     */

    private String product_name;
    private String product_number;
    private String product_uuid;
    private String uuid;
    /**
     * Int price kept as received; no unit conversion happens here.
     */
    private int refund_price;
    /**
     * Numeric review status. refund_review_status_display is its text form and is the only one of
     * the pair with a setter.
     */
    private int refund_review_status;
    private String refund_review_status_display;
    private int valid_type;
    private int valid_days;
    private String valid_end_time;
    /**
     * A long here, whereas RefundDetailBean keeps expired_time as an int.
     */
    private long expired_time;

    public long getExpired_time() {
        return expired_time;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_number() {
        return product_number;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public int getRefund_price() {
        return refund_price;
    }

    public int getRefund_review_status() {
        return refund_review_status;
    }

    public String getRefund_review_status_display() {
        return refund_review_status_display;
    }

    public String getUuid() {
        return uuid;
    }

    public int getValid_days() {
        return valid_days;
    }

    public String getValid_end_time() {
        return valid_end_time;
    }

    public int getValid_type() {
        return valid_type;
    }

    /**
     * Only expired_time, product_name and refund_review_status_display have setters. Every other
     * field has just a getter and keeps its default of 0 or null unless filled some other way.
     */
    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRefund_review_status_display(String refund_review_status_display) {
        this.refund_review_status_display = refund_review_status_display;
    }
}
