/*
 * Progress display for a refund: step selects both an icon pair and a title, and it starts at 1.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.R;

public class RefundProgressBean {
    /**
     * Each array holds two mipmap ids: the plain icon and the one named with _select.
     */
    public static final int[] REFUND_CONFIRM = new int[]{R.mipmap.ic_refund_confirm, R.mipmap.ic_refund_confirm_select};
    public static final int[] REFUND_WAIT_BANK = new int[]{R.mipmap.ic_refund_wait_bank, R.mipmap.ic_refund_wait_bank_select};
    public static final int[] REFUND_SUCCESS = new int[]{R.mipmap.ic_refund_success, R.mipmap.ic_refund_success_select};
    public static final int[] REFUND_FAIL = new int[]{R.mipmap.ic_refund_progress_fail, R.mipmap.ic_refund_progress_fail};

    private String title;
    public int step = 1;
    public String time;

    /**
     * Maps steps 0 to 3 to the confirm, wait-bank, success and fail pairs. Any other step, such as
     * -1 or 4, falls back to REFUND_CONFIRM.
     */
    public int[] getStatus() {
        if (step == 0) {
            return REFUND_CONFIRM;
        } else if (step == 1) {
            return REFUND_WAIT_BANK;
        } else if (step == 2) {
            return REFUND_SUCCESS;
        } else if (step == 3) {
            return REFUND_FAIL;
        }
        return REFUND_CONFIRM;
    }

    /**
     * Steps 0 to 3 return fixed texts. Any other step returns the title field, which has no setter
     * in this class.
     */
    public String getTitle() {
        if (step == 0) {
            return "您的退款申请已通过";
        } else if (step == 1) {
            return "您已确认，等待银行处理中";
        } else if (step == 2) {
            return "您的退款已完成";
        } else if (step == 3) {
            return "您已拒绝，退款关闭";
        }
        return title;
    }
}
