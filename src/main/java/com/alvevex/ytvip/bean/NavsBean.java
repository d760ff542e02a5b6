/*
 * Collects the flags, links and counts behind a set of entries as one flat object with
 * payload-style names. Its state is reached in two ways. Most fields are private with accessors,
 * while seven has_* flags such as has_assessment, plus strength_course and weakness_course, are
 * public and used directly. Nothing here derives one flag from another: each boolean defaults to
 * false, each int to 0 and each reference to null when never set.
 */
package com.alvevex.ytvip.bean;

public class NavsBean {

    /**
     * show_custom_form : true
     * custom_form_link : url
     * custom_form_icon : url
     * custom_form_name : 我的定制
     */

    private int collect_count;
    /**
     * The four custom_form_* fields and the custom_form_redirect_args/tp pair are stored
     * independently. custom_form_redirect_tp is an int code whose values are not interpreted here.
     */
    private boolean show_custom_form;
    private String custom_form_link;
    private String custom_form_icon;
    private String custom_form_name;
    /**
     * has_handout, has_living, is_faq, is_faq_read, my_express and social have getters but no
     * setters. From outside this class they can only be filled by field access, such as a mapper
     * setting fields by name; otherwise they keep false or null.
     */
    private boolean has_handout;
    private boolean has_living;
    private String customer_link;
    private boolean is_customer_service;
    private boolean is_show_photo_search;
    private String custom_form_redirect_args;
    private int custom_form_redirect_tp;
    private boolean is_upgrade;
    private String upgrade_link;
    /**
     * upgrade_state is an int code kept beside is_upgrade and upgrade_link. The three are set
     * separately, and nothing here checks that they agree.
     */
    private int upgrade_state;
    /**
     * has_assessment through has_belt_learning_groups are public with no accessors, unlike their
     * private neighbours, so code expecting isX or setX methods will not find them.
     */
    public boolean has_assessment;
    public boolean has_chapter_practice;
    public boolean has_stage_practice;
    private boolean is_faq;
    public boolean has_class_practice;
    public boolean has_collection_txt;
    public boolean has_wrong_collection_txt;
    public boolean has_belt_learning_groups;
    private boolean my_express;
    private boolean is_faq_read;
    /**
     * strength_course and weakness_course are public strings with no accessors, and their content
     * is not parsed here.
     */
    public String strength_course;
    public String weakness_course;
    private SocialBean social;
    private boolean need_confirm_address;

    public int getCollect_count() {
        return collect_count;
    }

    public String getCustom_form_icon() {
        return custom_form_icon;
    }

    public String getCustom_form_link() {
        return custom_form_link;
    }

    public String getCustom_form_name() {
        return custom_form_name;
    }

    public String getCustom_form_redirect_args() {
        return custom_form_redirect_args;
    }

    public int getCustom_form_redirect_tp() {
        return custom_form_redirect_tp;
    }

    public String getCustomer_link() {
        return customer_link;
    }

    public SocialBean getSocial() {
        return social;
    }

    public String getUpgrade_link() {
        return upgrade_link;
    }

    public int getUpgrade_state() {
        return upgrade_state;
    }

    public boolean isHas_handout() {
        return has_handout;
    }

    public boolean isHas_living() {
        return has_living;
    }

    public boolean isIs_customer_service() {
        return is_customer_service;
    }

    public boolean isIs_faq() {
        return is_faq;
    }

    public boolean isIs_faq_read() {
        return is_faq_read;
    }

    public boolean isIs_show_photo_search() {
        return is_show_photo_search;
    }

    public boolean isIs_upgrade() {
        return is_upgrade;
    }

    public boolean isMy_express() {
        return my_express;
    }

    public boolean isNeed_confirm_address() {
        return need_confirm_address;
    }

    public boolean isShow_custom_form() {
        return show_custom_form;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public void setCustom_form_icon(String custom_form_icon) {
        this.custom_form_icon = custom_form_icon;
    }

    public void setCustom_form_link(String custom_form_link) {
        this.custom_form_link = custom_form_link;
    }

    public void setCustom_form_name(String custom_form_name) {
        this.custom_form_name = custom_form_name;
    }

    public void setCustom_form_redirect_args(String custom_form_redirect_args) {
        this.custom_form_redirect_args = custom_form_redirect_args;
    }

    public void setCustom_form_redirect_tp(int custom_form_redirect_tp) {
        this.custom_form_redirect_tp = custom_form_redirect_tp;
    }

    public void setCustomer_link(String customer_link) {
        this.customer_link = customer_link;
    }

    public void setIs_customer_service(boolean is_customer_service) {
        this.is_customer_service = is_customer_service;
    }

    public void setIs_show_photo_search(boolean is_show_photo_search) {
        this.is_show_photo_search = is_show_photo_search;
    }

    public void setIs_upgrade(boolean is_upgrade) {
        this.is_upgrade = is_upgrade;
    }

    public void setNeed_confirm_address(boolean need_confirm_address) {
        this.need_confirm_address = need_confirm_address;
    }

    public void setShow_custom_form(boolean show_custom_form) {
        this.show_custom_form = show_custom_form;
    }

    public void setUpgrade_link(String upgrade_link) {
        this.upgrade_link = upgrade_link;
    }

    public void setUpgrade_state(int upgrade_state) {
        this.upgrade_state = upgrade_state;
    }

}
