/*
 * Serializable pair of amount and discount with getters only, so outside code cannot change them.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class JointDiscountBean implements Serializable {
    private int amount;
    private float discount;

    public int getAmount() {
        return amount;
    }

    public float getDiscount() {
        return discount;
    }

}
