/*
 * Holds a coupon list with a state code and a count, each with a plain getter and setter.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but serialization succeeds only if the stored list and its DiscountBean elements
 * are serializable too; count is a separate field and is not derived from coupons.size().
 */
public class CouponListBean implements Serializable {

    private int state;
    private int count;
    private List<DiscountBean> coupons;

    public int getCount() {
        return count;
    }

    public List<DiscountBean> getCoupons() {
        return coupons;
    }

    public int getState() {
        return state;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupons(List<DiscountBean> coupons) {
        this.coupons = coupons;
    }

    public void setState(int state) {
        this.state = state;
    }
}
