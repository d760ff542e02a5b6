/*
 * Collects several independent pieces of data: a form flag, a gift entry, a school entry, an ad
 * coupon, a coupon icon flag, a group-join check, a countdown code and a social group wrapper. The
 * nested types are plain holders with getters and setters and no logic. They are static, so each
 * can be built and serialized without an outer instance. Because the class is Serializable, any
 * non-null field whose class is not Serializable makes Java serialization throw
 * NotSerializableException, and AdDetailBean and SocialWrapperBean are defined outside this class.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class HomePopupBean implements Serializable {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the getters and setters.
     */
    boolean submit_form;
    HomeFisherGiftBean fisher_gift;
    AdDetailBean ad_coupon;
    HomeSchoolInfo school_info;
    /**
     * Primitive boolean, so an absent value reads as false.
     */
    boolean is_show_coupon_center_icon;
    /**
     * CheckJoinedWxBean implements Serializable, so this field serializes.
     */
    CheckJoinedWxBean check_joined_wx;
    /**
     * CodeCountDownBean implements Serializable as well, so this field serializes too.
     */
    CodeCountDownBean code_countdown;

    /**
     * Serialized along with the rest of the bean, so the rule on non-null fields holds for this
     * field's class.
     */
    SocialWrapperBean fisher_group;

    public AdDetailBean getAd_coupon() {
        return ad_coupon;
    }

    public CheckJoinedWxBean getCheck_joined_wx() {
        return check_joined_wx;
    }

    public CodeCountDownBean getCode_countdown() {
        return code_countdown;
    }

    public HomeFisherGiftBean getFisher_gift() {
        return fisher_gift;
    }

    public SocialWrapperBean getFisher_group() {
        return fisher_group;
    }

    public HomeSchoolInfo getSchool_info() {
        return school_info;
    }

    public boolean isIs_show_coupon_center_icon() {
        return is_show_coupon_center_icon;
    }

    public boolean isSubmit_form() {
        return submit_form;
    }

    public void setAd_coupon(AdDetailBean ad_coupon) {
        this.ad_coupon = ad_coupon;
    }

    public void setCheck_joined_wx(CheckJoinedWxBean check_joined_wx) {
        this.check_joined_wx = check_joined_wx;
    }

    public void setCode_countdown(CodeCountDownBean code_countdown) {
        this.code_countdown = code_countdown;
    }

    public void setFisher_gift(HomeFisherGiftBean fisher_gift) {
        this.fisher_gift = fisher_gift;
    }

    public void setFisher_group(SocialWrapperBean fisher_group) {
        this.fisher_group = fisher_group;
    }

    public void setIs_show_coupon_center_icon(boolean is_show_coupon_center_icon) {
        this.is_show_coupon_center_icon = is_show_coupon_center_icon;
    }

    public void setSchool_info(HomeSchoolInfo school_info) {
        this.school_info = school_info;
    }

    public void setSubmit_form(boolean submit_form) {
        this.submit_form = submit_form;
    }

    /**
     * Pairs a received flag with two image strings. This class does not choose between show_img
     * and show_new_image; both are simply stored side by side.
     */
    public static class HomeFisherGiftBean implements Serializable {
        private boolean is_received;
        private String show_img;
        private String show_new_image;

        public String getShow_img() {
            return show_img;
        }

        public String getShow_new_image() {
            return show_new_image;
        }

        public boolean isIs_received() {
            return is_received;
        }

        public void setIs_received(boolean is_received) {
            this.is_received = is_received;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setShow_new_image(String show_new_image) {
            this.show_new_image = show_new_image;
        }
    }

    /**
     * Same shape as HomeFisherGiftBean, with is_exist in place of is_received. The two types share
     * no code, so a change to one does not reach the other.
     */
    public static class HomeSchoolInfo implements Serializable {
        private boolean is_exist;
        private String show_new_image;
        private String show_img;

        public String getShow_img() {
            return show_img;
        }

        public String getShow_new_image() {
            return show_new_image;
        }

        public boolean isIs_exist() {
            return is_exist;
        }

        public void setIs_exist(boolean is_exist) {
            this.is_exist = is_exist;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setShow_new_image(String show_new_image) {
            this.show_new_image = show_new_image;
        }
    }

    /**
     * Holds a code and an end time string. It is Serializable, like the other nested types here.
     */
    public static class CodeCountDownBean implements Serializable {
        /**
         * end_time stays a String and is not parsed here, so a caller that needs the time left
         * must parse it first.
         */
        private String code;
        private String end_time;

        public String getCode() {
            return code;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Group-join check data. It is Serializable, since it is stored in a Serializable outer class.
     */
    public static class CheckJoinedWxBean implements Serializable {

        /**
         * All string fields are null until set; nothing here requires crowd_id and crowd_name to
         * be set together.
         */
        private String crowd_id;
        private String crowd_name;
        private String code;
        private String image_url;
        private String floating_window_name;
        /**
         * is_enabled_check_add_wx and has_added are independent booleans, both false until set.
         * Nothing here ties has_added to whether the check is enabled.
         */
        private boolean is_enabled_check_add_wx;
        private boolean has_added;

        public String getCode() {
            return code;
        }

        public String getCrowd_id() {
            return crowd_id;
        }

        public String getCrowd_name() {
            return crowd_name;
        }

        public String getFloating_window_name() {
            return floating_window_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public boolean isHas_added() {
            return has_added;
        }

        public boolean isIs_enabled_check_add_wx() {
            return is_enabled_check_add_wx;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCrowd_id(String crowd_id) {
            this.crowd_id = crowd_id;
        }

        public void setCrowd_name(String crowd_name) {
            this.crowd_name = crowd_name;
        }

        public void setFloating_window_name(String floating_window_name) {
            this.floating_window_name = floating_window_name;
        }

        public void setHas_added(boolean has_added) {
            this.has_added = has_added;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIs_enabled_check_add_wx(boolean is_enabled_check_add_wx) {
            this.is_enabled_check_add_wx = is_enabled_check_add_wx;
        }
    }
}
