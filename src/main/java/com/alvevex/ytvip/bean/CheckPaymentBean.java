package com.alvevex.ytvip.bean;

public class CheckPaymentBean<T> {
    private String order_no;
    private String params;
    private String conflict_order;

    public String getConflict_order() {
        return conflict_order;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getParams() {
        return params;
    }
}
