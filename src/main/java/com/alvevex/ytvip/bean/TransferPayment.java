/*
 * Serializable holder for one transfer payment: an amount, a numeric status and pay_type each
 * paired with a display text field, and trade, order, transfer-code and record ids. No method
 * derives anything. status and status_text are set independently, as are pay_type and
 * pay_type_text, so nothing keeps each code in step with its text.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class TransferPayment implements Serializable {

    /**
     * Stored as an int, so it has no fractional part; this class does not fix the unit.
     */
    private int amount;
    private int status;
    private String trade_id;
    private String order_id;
    private String transfer_code;
    private String status_text;
    private String id;
    /**
     * An unset pay_type reads as 0, while an unset pay_type_text reads as null.
     */
    private int pay_type;
    private String pay_type_text;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTransfer_code() {
        return transfer_code;
    }

    public void setTransfer_code(String transfer_code) {
        this.transfer_code = transfer_code;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_text() {
        return pay_type_text;
    }

    public void setPay_type_text(String pay_type_text) {
        this.pay_type_text = pay_type_text;
    }
}
