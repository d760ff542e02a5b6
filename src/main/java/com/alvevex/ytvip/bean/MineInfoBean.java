/*
 * Holds the counts and switches behind a user's own-profile view: unpaid orders, expiring coupons
 * and comments, name and face, school-info title and popup settings, and several flags. It extends
 * BaseBean and adds only field storage with getters and setters. No method computes or checks
 * anything. Four booleans are public, so code may skip the accessors and write them directly:
 * is_subscribe, has_family_code, has_new_user_task and is_after_sale.
 */
package com.alvevex.ytvip.bean;

public class MineInfoBean extends BaseBean{

    /**
     * The counters are ints that default to 0, and no setter guards their range.
     */
    private int unpaid_order_num;
    public boolean is_subscribe;
    private String nickname;
    private String face;
    private int mycomment_count;
    private int expiring_coupon_num;//快过期优惠券个数
    /**
     * is_bind is an int flag, while the other yes/no values are booleans. Callers compare it as a
     * number, and it reads 0 when unset.
     */
    private int is_bind;// 是否绑定学校
    public boolean has_family_code;// 是否有邀请码
    /**
     * The two enable flags are independent of school_info_title and school_info_popup_pic. A true
     * flag does not mean the matching text was set, so that text may still be null.
     */
    private boolean school_info_title_enable;//学校标题是否显示
    private boolean school_info_popup_enable;//学校信息卡片是否显示
    private String school_info_title;//学校标题
    private String school_info_popup_pic;//学校信息卡片跳转链接
    private String has_family_code_url;
    private String encouraging;

    public String getEncouraging() {
        return encouraging;
    }

    public void setEncouraging(String encouraging) {
        this.encouraging = encouraging;
    }

    public boolean isHas_new_user_task() {
        return has_new_user_task;
    }

    public void setHas_new_user_task(boolean has_new_user_task) {
        this.has_new_user_task = has_new_user_task;
    }

    /**
     * has_new_user_task is declared after its own accessors. This is allowed, because member order
     * does not affect access.
     */
    public boolean has_new_user_task;

    public String getHas_family_code_url() {
        return has_family_code_url;
    }

    /**
     * The parameter carries an extra m prefix, but the setter still writes the has_family_code_url
     * field.
     */
    public void setHas_family_code_url(String mhas_family_code_url) {
        this.has_family_code_url = mhas_family_code_url;
    }


    public String getSchool_info_title() {
        return school_info_title;
    }

    public void setSchool_info_title(String school_info_title) {
        this.school_info_title = school_info_title;
    }

    public boolean isSchool_info_title_enable() {
        return school_info_title_enable;
    }

    public void setSchool_info_title_enable(boolean school_info_title_enable) {
        this.school_info_title_enable = school_info_title_enable;
    }

    public boolean isSchool_info_popup_enable() {
        return school_info_popup_enable;
    }

    public void setSchool_info_popup_enable(boolean school_info_popup_enable) {
        this.school_info_popup_enable = school_info_popup_enable;
    }

    public String getSchool_info_popup_pic() {
        return school_info_popup_pic;
    }

    public void setSchool_info_popup_pic(String school_info_popup_pic) {
        this.school_info_popup_pic = school_info_popup_pic;
    }

    public boolean isHas_family_code() {
        return has_family_code;
    }

    public void setHas_family_code(boolean has_family_code) {
        this.has_family_code = has_family_code;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }


    public int getUnpaid_order_num() {
        return unpaid_order_num;
    }

    public void setUnpaid_order_num(int unpaid_order_num) {
        this.unpaid_order_num = unpaid_order_num;
    }

    public boolean isIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getMycomment_count() {
        return mycomment_count;
    }

    public void setMycomment_count(int mycomment_count) {
        this.mycomment_count = mycomment_count;
    }

    public int getExpiring_coupon_num() {
        return expiring_coupon_num;
    }

    public void setExpiring_coupon_num(int expiring_coupon_num) {
        this.expiring_coupon_num = expiring_coupon_num;
    }

    public boolean is_after_sale;//是否展示售后

    public boolean isIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(boolean is_after_sale) {
        this.is_after_sale = is_after_sale;
    }
    /**
     * has_no_read and is_certain are private, so unlike the public flags they can be changed only
     * through their setters.
     */
    private boolean has_no_read;//站内信消息未读取

    public boolean isHas_no_read() {
        return has_no_read;
    }

    public void setHas_no_read(boolean has_no_read) {
        this.has_no_read = has_no_read;
    }

    private boolean is_certain;//是否定制课用户

    public boolean isIs_certain() {
        return is_certain;
    }

    public void setIs_certain(boolean is_certain) {
        this.is_certain = is_certain;
    }
}
