/*
 * Carries the settings for a section built around a SocialBean, as a plain data holder: header and
 * footer texts, a centre picture, redirect flags, an A/B test switch with a list of template ids,
 * and three nested config objects for an education-choice jump, a gift ad and a first category.
 * Every member is a field with a matching getter and setter and no logic, so what the section
 * shows is decided by callers reading these values. The nested classes are independent holders
 * with no reference back to the wrapper.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits from SchoolInfoSectionBean, so instances can stand wherever that type is expected; the
 * members added here are the fields and nested classes below.
 */
public class SocialWrapperBean extends SchoolInfoSectionBean {

    private SocialBean social;
    /**
     * Unlike the other fields, this one is public, so callers may change it directly or through
     * setIs_received; both paths write the same field.
     */
    public boolean is_received;
    /**
     * Defaults to false until set, as do the other booleans here; nothing in this class changes
     * any flag on its own.
     */
    private boolean is_clicked;
    private String header_title;
    private String header_sub_title;
    private String footer_btn_title;
    private String footer_btn_tip;
    private EducationChoiceBean education_choice;
    private String centre_pic;
    private String redirect_to_parent_area;//表示跳转到父母-升学中心
    private boolean jump_to_education_choice;//大学详情-能否升升学择校页面
    private boolean is_enabled_ab_test;//提示账号绑定ab测试开关
    /**
     * Stored and returned by reference without copying, so a list passed to setAb_social and later
     * changed by its owner changes what getAb_social returns; it is null when never set.
     */
    private List<String> ab_social;//判断展示的模板list id
    private FirstCategoryBean first_category_config;//展示模板2
    private FisherGiftAdBean fisher_gift_ad;//展示模板4的活动类型广场图和按钮文字
    private String fisher_gift_wechat_callback;//展示模板的绑定回调
    private boolean is_redirect_to_user_task_page;

    /**
     * Prints only social and is_received; the headers, footer, redirect flags, A/B data and nested
     * configs are left out, so logs built from this string won't show them.
     */
    @Override
    public String toString() {
        return "SocialWrapperBean{" +
                "social=" + social +
                ", is_received=" + is_received +
                '}';
    }

    public List<String> getAb_social() {
        return ab_social;
    }

    public void setAb_social(List<String> ab_social) {
        this.ab_social = ab_social;
    }

    /**
     * The boolean getters keep the field name after the is prefix, giving names such as
     * isIs_redirect_to_user_task_page; this getter and the setter at the end of the accessor list
     * are the only accessors for the flag.
     */
    public boolean isIs_redirect_to_user_task_page() {
        return is_redirect_to_user_task_page;
    }

    public SocialBean getSocial() {
        return social;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public boolean isIs_received() {
        return is_received;
    }

    public void setIs_received(boolean is_received) {
        this.is_received = is_received;
    }

    public String getHeader_title() {
        return header_title;
    }

    public void setHeader_title(String header_title) {
        this.header_title = header_title;
    }

    public String getHeader_sub_title() {
        return header_sub_title;
    }

    public void setHeader_sub_title(String header_sub_title) {
        this.header_sub_title = header_sub_title;
    }

    public String getFooter_btn_title() {
        return footer_btn_title;
    }

    public void setFooter_btn_title(String footer_btn_title) {
        this.footer_btn_title = footer_btn_title;
    }

    public String getFooter_btn_tip() {
        return footer_btn_tip;
    }

    public void setFooter_btn_tip(String footer_btn_tip) {
        this.footer_btn_tip = footer_btn_tip;
    }

    public EducationChoiceBean getEducation_choice() {
        return education_choice;
    }

    public void setEducation_choice(EducationChoiceBean education_choice) {
        this.education_choice = education_choice;
    }

    public String getCentre_pic() {
        return centre_pic;
    }

    public void setCentre_pic(String centre_pic) {
        this.centre_pic = centre_pic;
    }

    public String getRedirect_to_parent_area() {
        return redirect_to_parent_area;
    }

    public void setRedirect_to_parent_area(String redirect_to_parent_area) {
        this.redirect_to_parent_area = redirect_to_parent_area;
    }

    public boolean isJump_to_education_choice() {
        return jump_to_education_choice;
    }

    public void setJump_to_education_choice(boolean jump_to_education_choice) {
        this.jump_to_education_choice = jump_to_education_choice;
    }

    public boolean isIs_enabled_ab_test() {
        return is_enabled_ab_test;
    }

    public void setIs_enabled_ab_test(boolean is_enabled_ab_test) {
        this.is_enabled_ab_test = is_enabled_ab_test;
    }

    public FirstCategoryBean getFirst_category_config() {
        return first_category_config;
    }

    public void setFirst_category_config(FirstCategoryBean first_category_config) {
        this.first_category_config = first_category_config;
    }

    public FisherGiftAdBean getFisher_gift_ad() {
        return fisher_gift_ad;
    }

    public void setFisher_gift_ad(FisherGiftAdBean fisher_gift_ad) {
        this.fisher_gift_ad = fisher_gift_ad;
    }

    public String getFisher_gift_wechat_callback() {
        return fisher_gift_wechat_callback;
    }

    public void setFisher_gift_wechat_callback(String fisher_gift_wechat_callback) {
        this.fisher_gift_wechat_callback = fisher_gift_wechat_callback;
    }

    public boolean isIs_clicked() {
        return is_clicked;
    }

    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    public void setIs_redirect_to_user_task_page(boolean is_redirect_to_user_task_page) {
        this.is_redirect_to_user_task_page = is_redirect_to_user_task_page;
    }

    /**
     * Holds an app_id and a path as a pair with no checks; either may be null when never set.
     */
    public static class EducationChoiceBean implements Serializable {

        private String app_id;
        private String path;


        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Holds the button text and image as plain strings with no defaults, so callers must handle
     * null for either.
     */
    public static class FisherGiftAdBean implements Serializable {

        private String button_text;
        private String image;


        public String getButton_text() {
            return button_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Pairs two category ids with their names, a common one and an index one; the int ids read 0
     * when never set, so 0 can't be told apart from a missing value through these getters.
     */
    public static class FirstCategoryBean implements Serializable {

        private int common_category_id;
        private String common_category_name;
        private int index_category_id;
        private String index_category_name;

        public int getCommon_category_id() {
            return common_category_id;
        }

        public void setCommon_category_id(int common_category_id) {
            this.common_category_id = common_category_id;
        }

        public String getCommon_category_name() {
            return common_category_name;
        }

        public void setCommon_category_name(String common_category_name) {
            this.common_category_name = common_category_name;
        }

        public int getIndex_category_id() {
            return index_category_id;
        }

        public void setIndex_category_id(int index_category_id) {
            this.index_category_id = index_category_id;
        }

        public String getIndex_category_name() {
            return index_category_name;
        }

        public void setIndex_category_name(String index_category_name) {
            this.index_category_name = index_category_name;
        }
    }
}
