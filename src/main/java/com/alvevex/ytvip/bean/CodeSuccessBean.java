/*
 * Holds a code-success response: a ResultBean with an order number and a payment value, plus a
 * SocialBean. Getters return the stored objects, which are null when not set, and nothing here is
 * Serializable.
 */
package com.alvevex.ytvip.bean;

public class CodeSuccessBean {

    private ResultBean result;
    private SocialBean social;

    public ResultBean getResult() {
        return result;
    }

    public SocialBean getSocial() {
        return social;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public static class ResultBean {

        private String order_number;
        /**
         * An int, so a missing value reads 0 and cannot be told apart from an explicit 0.
         */
        private int payment;

        public String getOrder_number() {
            return order_number;
        }

        public int getPayment() {
            return payment;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }
    }


}
