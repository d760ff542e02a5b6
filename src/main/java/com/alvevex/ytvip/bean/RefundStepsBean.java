/*
 * One step of a refund timeline. Its status string picks a text colour and an icon resource.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.R;

import java.io.Serializable;

public class RefundStepsBean implements Serializable {
    /**
     * description : 申请时间：2021-11-10 18:06
     * index : 0
     * status : success
     * title : 申请退款
     * time : 1510
     */


    public String description;
    public int index;
    public String status;
    public String title;
    public String time;

    /**
     * Only "fail" gets color_forbidden. "pending", "success", a null status and any other value
     * all get color_subtitle.
     */
    public int getStatusColor() {
        if ("pending".equals(status)) {
            return R.color.color_subtitle;
        } else if ("success".equals(status)) {
            return R.color.color_subtitle;
        } else if ("fail".equals(status)) {
            return R.color.color_forbidden;
        }
        return R.color.color_subtitle;
    }

    /**
     * "success" maps to ic_refund_status_1, "fail" to ic_refund_status_3, and "pending", null or
     * any other value to ic_refund_status_2. equals is called on the literals, so a null status
     * cannot throw.
     */
    public int getStatusRes() {
        if ("pending".equals(status)) {
            return R.drawable.ic_refund_status_2;
        } else if ("success".equals(status)) {
            return R.drawable.ic_refund_status_1;
        } else if ("fail".equals(status)) {
            return R.drawable.ic_refund_status_3;
        }
        return R.drawable.ic_refund_status_2;
    }

}
