/*
 * Describes one installment entry as a Serializable data holder. It holds an amount and a number,
 * a deadline both as text and as a long stamp, a freeze stamp, a paid flag, a pay time, and
 * display strings for the paid state and the payment type.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class InstallmentSetBean implements Serializable {

    private int amount;
    private String deadline;
    /**
     * The text deadline and deadline_stamp are independent fields, and nothing in the class keeps
     * them in step, so callers that set one must set the other.
     */
    private long deadline_stamp;
    private long freeze_stamp;
    private boolean is_paid;
    private int number;
    private String pay_time;
    private String pay_type_display;
    private String is_paid_display;

    public int getAmount() {
        return amount;
    }

    public String getDeadline() {
        return deadline;
    }

    public long getDeadline_stamp() {
        return deadline_stamp;
    }

    public long getFreeze_stamp() {
        return freeze_stamp;
    }

    public String getIs_paid_display() {
        return is_paid_display;
    }

    public int getNumber() {
        return number;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type_display() {
        return pay_type_display;
    }

    /**
     * The boolean getter follows the is-prefix bean convention, which with the field name is_paid
     * gives isIs_paid; is_paid_display is a separate string and is not derived from this flag.
     */
    public boolean isIs_paid() {
        return is_paid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDeadline_stamp(long deadline_stamp) {
        this.deadline_stamp = deadline_stamp;
    }

    public void setFreeze_stamp(long freeze_stamp) {
        this.freeze_stamp = freeze_stamp;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public void setIs_paid_display(String is_paid_display) {
        this.is_paid_display = is_paid_display;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type_display(String pay_type_display) {
        this.pay_type_display = pay_type_display;
    }
}
