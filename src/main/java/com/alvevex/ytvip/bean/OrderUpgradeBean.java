/*
 * Holds an upgrade's carryover string and its original order and product, as Serializable
 * public-field records.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class OrderUpgradeBean implements Serializable {

    public String carryover;
    public OriginalOrderInfo base_order;//原课程信息

    /**
     * These are non-static inner classes, so each instance holds a hidden reference to an
     * enclosing OrderUpgradeBean, which Java serialization writes out as well.
     */
    public class OriginalGoods implements Serializable {
        public String valid_days;//权益有效期
        public int valid_type;
        public String valid_end_time;

        public String name;
        public String number;
        public int price;
    }

    public class OriginalOrderInfo implements Serializable {

        public int discount;
        public int price;
        public int payment;
        public String number;
        public int class_hours;

        public OriginalGoods product;

    }
}
