/*
 * Describes one transfer record: account details, timestamps, code, amounts, status texts, audit
 * status and an optional current_audit. Beyond its accessors, three methods derive UI state.
 * isEdit looks only at whether current_audit is null, isRefused compares audit_status, and
 * getTextColor maps audit_status to a color resource. Status values are compared as exact,
 * case-sensitive strings. Because the class implements Serializable, every non-null field must be
 * serializable too, CurrentAuditBean included, when the object is written out.
 */
package com.alvevex.ytvip.bean;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.alvevex.ytvip.R;

import java.io.Serializable;

/**
 * 转账详情
 */
public class TransferDetailInfo implements Serializable {

    /**
     * isEdit reports true exactly when this is null.
     */
    private CurrentAuditBean current_audit;
    private String create_time;
    private String account_number;
    private String account_name;
    private String id;
    private String code;
    /**
     * isRefused and getTextColor compare this against "PENDING", "PASSED" and "REJECTED"; any
     * other value, null included, matches none of them.
     */
    private String audit_status;
    private String account_issuing_bank;
    private String last_modified_time;
    private String status_text;
    private String status;
    private String finish_time;

    public CurrentAuditBean getCurrent_audit() {
        return current_audit;
    }

    public void setCurrent_audit(CurrentAuditBean current_audit) {
        this.current_audit = current_audit;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getAccount_issuing_bank() {
        return account_issuing_bank;
    }

    public void setAccount_issuing_bank(String account_issuing_bank) {
        this.account_issuing_bank = account_issuing_bank;
    }

    public String getLast_modified_time() {
        return last_modified_time;
    }

    public void setLast_modified_time(String last_modified_time) {
        this.last_modified_time = last_modified_time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCollected_amount() {
        return collected_amount;
    }

    public void setCollected_amount(int collected_amount) {
        this.collected_amount = collected_amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAudit_status_text() {
        return audit_status_text;
    }

    public void setAudit_status_text(String audit_status_text) {
        this.audit_status_text = audit_status_text;
    }

    /**
     * These three fields sit after their accessors, which changes nothing in Java; the amounts are
     * plain ints and the class fixes no unit for them.
     */
    private int collected_amount;
    private int amount;
    private String audit_status_text;

    /**
     * The audit_status string plays no part here; a record with any status counts as editable when
     * no current_audit object is attached.
     */
    public boolean isEdit() {
        return current_audit == null;
    }


    /**
     * The literal is on the left of equals, so a null audit_status gives false instead of
     * throwing.
     */
    public boolean isRefused() {
        return "REJECTED".equals(audit_status);
    }

    /**
     * Starts from color_text and replaces it only for PASSED (color_success) and REJECTED
     * (color_forbidden). The PENDING branch assigns the same color_text, so PENDING, null and any
     * unknown status all give color_text. For example, audit_status "PASSED" returns the
     * color_success value resolved through ContextCompat with the given context.
     */
    @ColorInt
    public int getTextColor(Context context) {
        int color = ContextCompat.getColor(context, R.color.color_text);
        if ("PENDING".equals(audit_status)) {
            color = ContextCompat.getColor(context, R.color.color_text);
        } else if ("PASSED".equals(audit_status)) {
            color = ContextCompat.getColor(context, R.color.color_success);

        } else if ("REJECTED".equals(audit_status)) {
            //审核未通过
            color = ContextCompat.getColor(context, R.color.color_forbidden);
        }

        return color;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }
}
