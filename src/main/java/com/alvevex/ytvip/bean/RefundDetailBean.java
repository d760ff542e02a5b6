/*
 * Detail of one refund: order, payment, reason and timing fields, a list of deduction lines and an
 * ordered list of RefundStepsBean steps. Nothing is computed; values are read back as stored. Most
 * fields have both a getter and a setter, and prices are ints except carryover_amount_in, which is
 * a nullable Integer.
 */
package com.alvevex.ytvip.bean;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailBean {

    /**
     * product_name : 2021中级会计职称精品网课（网络直播版）
     * product_number : 0011110100001644
     * uuid : 6fc92059-109f-40e2-8b14-8543f30054e3
     * order_number : 0011211000001013
     * create_time : 10-09 20:00
     * refund_price : 2500
     * total_price : 2500
     * carryover_amount_in : 5
     * discounted_price : 0
     * pay_time : 2021-10-09 20:00
     * pay_price : 2500
     * pay_type : 1
     * recent_update_time : 11-10 18:06
     * expired_time : 1638439434
     * get_pay_type : 微信支付
     * deduct_detail_display : [{"label":"使用定向优惠券95折（截止2022-01-08 08:00）","mold":"coupon","price":5},{"label":"使用学费抵用券（截止2022-07-11 08:00）折抵","mold":"voucher","price":0},{"label":"使用邀友有礼优惠券折抵","mold":"invite","price":0}]
     * confirm_time : 2021-11-15 18:06
     * refund_time : 2021-11-10 18:06
     * steps : [{"index":0,"title":"申请退款","description":"申请时间：2021-11-10 18:06","status":"success","time":"1510"},{"index":1,"title":"待售后受理","description":"","status":"success","time":""},{"index":2,"title":"待财务退款审核","description":"","status":"success","time":""},{"index":3,"title":"已退款","description":"","status":"success","time":""}]
     * tips : 4
     * refund_reason : 1
     * refund_reason_display : 五险一金
     * refund_reason_detail : 2
     * refund_review_status_front : 3
     */

    private String product_name;
    private String product_number;
    private String uuid;
    /**
     * mobile and username are plain strings with a getter and a setter.
     */
    private String mobile;
    private String order_number;
    private String username;
    /**
     * create_time, confirm_time, refund_time, tips and fail_time have getters but no setters here.
     */
    private String create_time;
    /**
     * refund_price, total_price, discounted_price, pay_price and deduct_price are plain ints, so a
     * value never set reads as 0.
     */
    private int refund_price;
    private int total_price;
    /**
     * Integer rather than int, so a missing value stays null. getCarryover_amount_in can return
     * null, and unboxing that into an int throws NullPointerException.
     */
    private Integer carryover_amount_in;
    private int discounted_price;
    private String pay_time;
    private int pay_price;
    /**
     * Numeric payment type. get_pay_type is a separate string, and nothing here keeps the two in
     * step.
     */
    private int pay_type;
    private String recent_update_time;
    /**
     * An int here, unlike the long expired_time in RefundBean.
     */
    private int expired_time;
    private String get_pay_type;
    private String confirm_time;
    private String refund_time;
    private String tips;
    /**
     * Numeric reason code. refund_reason_display and refund_reason_detail are separate strings
     * that are set independently of it.
     */
    private int refund_reason;
    private String refund_reason_display;
    private String refund_reason_detail;
    /**
     * Int status with no display string beside it in this class.
     */
    private int refund_review_status_front;
    /**
     * Null until set, unlike steps.
     */
    private List<DeductDetailDisplayBean> deduct_detail_display;
    /**
     * Starts as an empty ArrayList, so getSteps returns a list before anything is set. setSteps
     * replaces the reference, and passing null makes getSteps return null.
     */
    private ArrayList<RefundStepsBean> steps = new ArrayList<>();
    private int deduct_price;
    /**
     * add_time is readable and settable, while fail_time can only be read here.
     */
    private String add_time;
    private String fail_time;

    public String getAdd_time() {
        return add_time;
    }

    /**
     * May return null; see the field.
     */
    public Integer getCarryover_amount_in() {
        return carryover_amount_in;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<DeductDetailDisplayBean> getDeduct_detail_display() {
        return deduct_detail_display;
    }

    public int getDeduct_price() {
        return deduct_price;
    }

    public int getDiscounted_price() {
        return discounted_price;
    }

    public int getExpired_time() {
        return expired_time;
    }

    public String getFail_time() {
        return fail_time;
    }

    public String getGet_pay_type() {
        return get_pay_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getPay_price() {
        return pay_price;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_number() {
        return product_number;
    }

    public String getRecent_update_time() {
        return recent_update_time;
    }

    public int getRefund_price() {
        return refund_price;
    }

    public int getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_reason_detail() {
        return refund_reason_detail;
    }

    public String getRefund_reason_display() {
        return refund_reason_display;
    }

    public int getRefund_review_status_front() {
        return refund_review_status_front;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public ArrayList<RefundStepsBean> getSteps() {
        return steps;
    }

    public String getTips() {
        return tips;
    }

    public int getTotal_price() {
        return total_price;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCarryover_amount_in(Integer carryover_amount_in) {
        this.carryover_amount_in = carryover_amount_in;
    }

    public void setDeduct_detail_display(List<DeductDetailDisplayBean> deduct_detail_display) {
        this.deduct_detail_display = deduct_detail_display;
    }

    public void setDeduct_price(int deduct_price) {
        this.deduct_price = deduct_price;
    }

    public void setDiscounted_price(int discounted_price) {
        this.discounted_price = discounted_price;
    }

    public void setExpired_time(int expired_time) {
        this.expired_time = expired_time;
    }

    public void setGet_pay_type(String get_pay_type) {
        this.get_pay_type = get_pay_type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPay_price(int pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public void setRecent_update_time(String recent_update_time) {
        this.recent_update_time = recent_update_time;
    }

    public void setRefund_price(int refund_price) {
        this.refund_price = refund_price;
    }

    public void setRefund_reason(int refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRefund_reason_detail(String refund_reason_detail) {
        this.refund_reason_detail = refund_reason_detail;
    }

    public void setRefund_reason_display(String refund_reason_display) {
        this.refund_reason_display = refund_reason_display;
    }

    public void setRefund_review_status_front(int refund_review_status_front) {
        this.refund_review_status_front = refund_review_status_front;
    }

    /**
     * Replaces the whole list; it does not merge steps.
     */
    public void setSteps(ArrayList<RefundStepsBean> steps) {
        this.steps = steps;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * One deduction line: label text, mold as a string category key, and price as an int.
     */
    public static class DeductDetailDisplayBean {
        /**
         * label : 使用定向优惠券95折（截止2022-01-08 08:00）
         * mold : coupon
         * price : 5
         */

        private String label;
        private String mold;
        /**
         * Defaults to 0 when never set.
         */
        private int price;

        public String getLabel() {
            return label;
        }

        public String getMold() {
            return mold;
        }

        public int getPrice() {
            return price;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setMold(String mold) {
            this.mold = mold;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
