/*
 * Result of receiving discounts: how many claims succeeded and how many failed, plus the
 * DiscountBean coupons that came back.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ReceiveDiscountResultBean {

    /**
     * failed_count : 2
     * coupons : [{"product_mode":1,"discount_type":1,"usage_times_left":5,"uuid":"6aae81bf-20ae-4058-8bd7-16e8b8ddb763","condition_amount":2000,"time_till_expired":"123小时29分钟","balance":1000,"wholesale_discount":false}]
     * success_count : 1
     */

    private int failed_count;
    /**
     * Both counts default to 0 when never set, so a zero cannot be told apart from a missing
     * value.
     */
    private int success_count;
    /**
     * Null until set, not an empty list.
     */
    private List<DiscountBean> coupons;

    public int getFailed_count() {
        return failed_count;
    }

    public List<DiscountBean> getCoupons() {
        return coupons;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setFailed_count(int failed_count) {
        this.failed_count = failed_count;
    }

    public void setCoupons(List<DiscountBean> coupons) {
        this.coupons = coupons;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }
}
