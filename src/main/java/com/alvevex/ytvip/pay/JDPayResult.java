package com.alvevex.ytvip.pay;

/**
 * The answer of JD Pay, read from the "payStatus" of the JSON it returns.
 */
public class JDPayResult {
    public static final String STATUS_SUCCESS = "JDP_PAY_SUCCESS";

    private String payStatus;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public boolean isPaid() {
        return STATUS_SUCCESS.equals(payStatus);
    }
}
