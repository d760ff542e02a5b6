/*
 * Describes a discount entry: amounts, display texts, time limits, usage scope and two countdowns,
 * plus acquired and selected flags. It implements Serializable with no explicit serialVersionUID,
 * so the JVM derives one from the class shape, and adding or removing fields changes it. Every
 * field is a primitive, String or Long, so the whole object serializes without extra work.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {

    /**
     * amount and mini_amount are ints, while discount_amount and the display texts are Strings; no
     * method converts between them.
     */
    private int amount;
    private String name;
    private String number;
    private String usage_time_display;
    private String usage_end_time;
    /**
     * scope_tp holds an integer scope code and scope_tp_display its text; they are set separately
     * and can disagree.
     */
    private int scope_tp;
    private String scope_tp_display;
    /**
     * Public, yet also has isIs_show_countdown and setIs_show_countdown, so it can be changed
     * either directly or through the setter.
     */
    public boolean is_show_countdown;
    private String description;
    private int discount;
    private String receive_end_time;
    /**
     * This is a primitive int that defaults to 0, while expiring_countdown below is a boxed Long
     * that stays null when absent; check for null before unboxing that one.
     */
    private int receive_expiring_countdown;
    private String not_usable_reason;
    private int mold;
    private int mini_amount;
    private String uuid;
    /**
     * Reached through isAcquire and setAcquire, whose names drop the is_ prefix of the field.
     */
    private boolean is_acquire;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;
    private String received_uuid;
    /**
     * usage_time_display, not_usable_reason, mini_amount_display and concession_display have
     * getters but no setters, so no method of this class can change them.
     */
    private String mini_amount_display;
    private String concession_display;
    private String discount_amount;
    private Long expiring_countdown;


    public int getAmount() {
        return amount;
    }

    public String getConcession_display() {
        return concession_display;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public Long getExpiring_countdown() {
        return expiring_countdown;
    }

    public int getMini_amount() {
        return mini_amount;
    }

    public String getMini_amount_display() {
        return mini_amount_display;
    }

    public int getMold() {
        return mold;
    }

    public String getName() {
        return name;
    }

    public String getNot_usable_reason() {
        return not_usable_reason;
    }

    public String getNumber() {
        return number;
    }

    public String getReceive_end_time() {
        return receive_end_time;
    }

    public int getReceive_expiring_countdown() {
        return receive_expiring_countdown;
    }

    public String getReceived_uuid() {
        return received_uuid;
    }

    public int getScope_tp() {
        return scope_tp;
    }

    public String getScope_tp_display() {
        return scope_tp_display;
    }

    public String getUsage_end_time() {
        return usage_end_time;
    }

    public String getUsage_time_display() {
        return usage_time_display;
    }

    public String getUuid() {
        return uuid;
    }


    public boolean isAcquire() {
        return is_acquire;
    }

    public boolean isIs_show_countdown() {
        return is_show_countdown;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAcquire(boolean acquire) {
        is_acquire = acquire;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setExpiring_countdown(Long expiring_countdown) {
        this.expiring_countdown = expiring_countdown;
    }

    public void setIs_show_countdown(boolean is_show_countdown) {
        this.is_show_countdown = is_show_countdown;
    }

    public void setMini_amount(int mini_amount) {
        this.mini_amount = mini_amount;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReceive_end_time(String receive_end_time) {
        this.receive_end_time = receive_end_time;
    }

    public void setReceive_expiring_countdown(int receive_expiring_countdown) {
        this.receive_expiring_countdown = receive_expiring_countdown;
    }

    public void setReceived_uuid(String received_uuid) {
        this.received_uuid = received_uuid;
    }

    public void setScope_tp(int scope_tp) {
        this.scope_tp = scope_tp;
    }

    public void setScope_tp_display(String scope_tp_display) {
        this.scope_tp_display = scope_tp_display;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUsage_end_time(String usage_end_time) {
        this.usage_end_time = usage_end_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
