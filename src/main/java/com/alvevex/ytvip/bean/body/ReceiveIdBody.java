/*
 * Holds a single coupon claim with is_initiative set to true by default.
 */
package com.alvevex.ytvip.bean.body;

/**
 * 领取优惠券的信息
 */
public class ReceiveIdBody {
    public boolean is_initiative = true;
    public String coupon_id;
    public int campaign_id;
    public int reward_id;
    public String receive_entrance;

}
