/*
 * Carries the result shown after a successful payment: product and price data, flags such as
 * show_go_study and my_express, a coupon title, optional redirect details and contact data in
 * QqBean. It is a plain holder of private fields with getters and setters, plus one public field,
 * ycyl_order, that is read and written directly. Nothing is validated, so object and string fields
 * are null and numbers 0 until filled.
 */
package com.alvevex.ytvip.bean;

public class OrderSuccessBean {

    private String product_id;
    private String name;
    private boolean show_go_study;
    private boolean my_express;
    /**
     * An int here, while OrderBean and OrderDetailBean keep valid_days as a String, so copying
     * between them needs a conversion.
     */
    private int valid_days;
    /**
     * An int amount, the same type as price_need_pay in the order beans, so it can be copied
     * across directly.
     */
    private int price_need_pay;
    private String product_type;
    private int state;
    /**
     * Kept as a String, as in the order beans; this class does not parse it.
     */
    private String deposit_scheduled_refund_time;
    private SocialBean social;
    private String pay_result_coupon_title; //支付成功弹窗券标题

    private RedirectInfoBean redirect_info;
    /**
     * A String, not a boolean, so callers compare its text; nothing in this class keeps it in step
     * with redirect_info.
     */
    private String has_redirect;
    private String service_source;

    private QqBean qq;
    private String return_index_button_text;
    /**
     * Public with no getter or setter, unlike every other field here, so it is reached as a plain
     * field; it defaults to false.
     */
    public boolean ycyl_order;

    public String getDeposit_scheduled_refund_time() {
        return deposit_scheduled_refund_time;
    }

    public String getHas_redirect() {
        return has_redirect;
    }

    public String getName() {
        return name;
    }

    public String getPay_result_coupon_title() {
        return pay_result_coupon_title;
    }

    public int getPrice_need_pay() {
        return price_need_pay;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public QqBean getQq() {
        return qq;
    }

    public RedirectInfoBean getRedirect_info() {
        return redirect_info;
    }

    public String getReturn_index_button_text() {
        return return_index_button_text;
    }

    public String getService_source() {
        return service_source;
    }

    public SocialBean getSocial() {
        return social;
    }

    public int getState() {
        return state;
    }

    public int getValid_days() {
        return valid_days;
    }

    public boolean isMy_express() {
        return my_express;
    }

    public boolean isShow_go_study() {
        return show_go_study;
    }

    public void setDeposit_scheduled_refund_time(String deposit_scheduled_refund_time) {
        this.deposit_scheduled_refund_time = deposit_scheduled_refund_time;
    }

    public void setHas_redirect(String has_redirect) {
        this.has_redirect = has_redirect;
    }

    public void setMy_express(boolean my_express) {
        this.my_express = my_express;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_result_coupon_title(String pay_result_coupon_title) {
        this.pay_result_coupon_title = pay_result_coupon_title;
    }

    public void setPrice_need_pay(int price_need_pay) {
        this.price_need_pay = price_need_pay;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setQq(QqBean qq) {
        this.qq = qq;
    }

    public void setRedirect_info(RedirectInfoBean redirect_info) {
        this.redirect_info = redirect_info;
    }

    public void setReturn_index_button_text(String return_index_button_text) {
        this.return_index_button_text = return_index_button_text;
    }

    public void setService_source(String service_source) {
        this.service_source = service_source;
    }

    public void setShow_go_study(boolean show_go_study) {
        this.show_go_study = show_go_study;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setValid_days(int valid_days) {
        this.valid_days = valid_days;
    }

    /**
     * Holds a number string plus separate iphone_key and android_key strings; this class picks
     * neither, so choosing the key for a platform is left to the caller.
     */
    public static class QqBean {

        private String number;
        private String iphone_key;
        private String android_key;

        public String getAndroid_key() {
            return android_key;
        }

        public String getIphone_key() {
            return iphone_key;
        }

        public String getNumber() {
            return number;
        }

        public void setAndroid_key(String android_key) {
            this.android_key = android_key;
        }

        public void setIphone_key(String iphone_key) {
            this.iphone_key = iphone_key;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * redirect_tp is an int and redirect_args a String; this class neither parses the args nor
     * checks them against the type, so both pass on as received.
     */
    public static class RedirectInfoBean {

        private int redirect_tp;
        private String redirect_args;
        private String image;
        private String name;
        /**
         * Package-private rather than private, so code in com.alvevex.ytvip.bean can read or
         * replace it without the accessors.
         */
        DiscountBean receive_coupon;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public DiscountBean getReceive_coupon() {
            return receive_coupon;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public int getRedirect_tp() {
            return redirect_tp;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReceive_coupon(DiscountBean receive_coupon) {
            this.receive_coupon = receive_coupon;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_tp(int redirect_tp) {
            this.redirect_tp = redirect_tp;
        }

    }
}
