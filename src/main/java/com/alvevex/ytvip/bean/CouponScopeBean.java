/*
 * Describes where one coupon applies and where it redirects: identifier, number, effective time, a
 * scope type with its product, an effective flag and a redirect type with arguments. Each accessor
 * reads or writes one field with no validation.
 */
package com.alvevex.ytvip.bean;

public class CouponScopeBean {

    private String uuid;
    private String number;
    private String effective_time;
    /**
     * int, so an unset scope type reads 0 rather than null.
     */
    private int scope_tp;
    private String scope_product;
    /**
     * Primitive boolean that defaults to false, and it is not computed from effective_time; both
     * must be set on their own.
     */
    private boolean is_effective;
    /**
     * redirect_tp reads 0 when unset; redirect_args is kept as a raw String and never parsed here.
     */
    private int redirect_tp;
    private String redirect_args;

    public String getEffective_time() {
        return effective_time;
    }

    public String getNumber() {
        return number;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public String getScope_product() {
        return scope_product;
    }

    public int getScope_tp() {
        return scope_tp;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_effective() {
        return is_effective;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setIs_effective(boolean is_effective) {
        this.is_effective = is_effective;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public void setScope_product(String scope_product) {
        this.scope_product = scope_product;
    }

    public void setScope_tp(int scope_tp) {
        this.scope_tp = scope_tp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
