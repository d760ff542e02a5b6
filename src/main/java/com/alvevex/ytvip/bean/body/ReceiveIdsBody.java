/*
 * Claims several coupons by uuid array; is_initiative defaults to true.
 */
package com.alvevex.ytvip.bean.body;

/**
 * 领取优惠券的信息
 */
public class ReceiveIdsBody {
    public boolean is_initiative = true;
    public String[] coupon_uuids;
    public String receive_entrance;

}
