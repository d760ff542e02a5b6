/*
 * Holds only the expiring-coupon and unpaid-order counts, using the same field names as
 * MineInfoBean. Both are ints that default to 0.
 */
package com.alvevex.ytvip.bean;

public class MineInfoCountBean  {

    private int expiring_coupon_num;
    private int unpaid_order_num;

    public int getExpiring_coupon_num() {
        return expiring_coupon_num;
    }

    public void setExpiring_coupon_num(int expiring_coupon_num) {
        this.expiring_coupon_num = expiring_coupon_num;
    }

    public int getUnpaid_order_num() {
        return unpaid_order_num;
    }

    public void setUnpaid_order_num(int unpaid_order_num) {
        this.unpaid_order_num = unpaid_order_num;
    }
}
