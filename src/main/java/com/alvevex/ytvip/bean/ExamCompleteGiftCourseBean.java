/*
 * Holds what is handed out after a paper or answer is submitted: a list of coupons, a list of
 * course products and an integer gift_type, all with plain getters and setters. Product and Coupon
 * are inner, non-static classes, so each instance is bound to an enclosing
 * ExamCompleteGiftCourseBean and must be created through one, as outer.new Coupon(). No code here
 * reads gift_type to choose a list; both lists can be set, empty or null at the same time.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ExamCompleteGiftCourseBean {

        //交卷或提交答案赠送优惠券或者直播课--实体类子项--赠送公开课或录播课
        public class Product {
            /**
             * Product and Coupon each have their own uuid and name fields but share no base type,
             * so a list of one cannot hold the other.
             */
            private String uuid;//公开课或录播课id
            private String name; //公开课或录播课名称
            private String number;//公开课或录播课期数
            /**
             * Kept apart from uuid; nothing in this class relates the two ids.
             */
            private String my_course_uuid;
            private boolean is_owned;//判断课程是否已购买
            /**
             * List of TeacherInfoBean entries returned as stored, so edits through getTeachers
             * change this product; null until set.
             */
            private List<TeacherInfoBean> teachers;

            public String getMy_course_uuid() {
                return my_course_uuid;
            }

            public void setMy_course_uuid(String my_course_uuid) {
                this.my_course_uuid = my_course_uuid;
            }

            public boolean isIs_owned() {
                return is_owned;
            }

            public void setIs_owned(boolean is_owned) {
                this.is_owned = is_owned;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<TeacherInfoBean> getTeachers() {
                return teachers;
            }

            public void setTeachers(List<TeacherInfoBean> teachers) {
                this.teachers = teachers;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        //交卷或提交答案赠送优惠券--实体类子项--赠送优惠券
        public class Coupon {

            private String received_uuid; //赠送的缓存id
            private String uuid; //优惠券id
            private String name; //优惠券名称
            private int mold;//优惠券类型
            private int scope_tp;//使用范围
            /**
             * Display text is independent of scope_tp; setting one does not update the other.
             */
            private String scope_tp_display;//使用范围展示
            /**
             * discount, amount and mini_amount are plain ints with default 0; nothing here derives
             * concession_display or mini_amount_display from them, so each display string must be
             * set alongside its number.
             */
            private int discount;//折扣
            private int amount;//满减优惠券,减免价格
            private int mini_amount;//满减优惠券,最小金额
            private String mini_amount_display;//满减优惠券,最小金额展示
            private String concession_display;//实际优惠
            /**
             * Held as a String rather than an int, so any arithmetic on it needs parsing first.
             */
            private String number;//可用优惠券张数
            private String description;//描述
            private String usage_time_display;//使用期限
            /**
             * Boolean flag defaulting to false; nothing here sets it from received_uuid or number.
             */
            private boolean is_acquire;


            public String getReceived_uuid() {
                return received_uuid;
            }

            public void setReceived_uuid(String received_uuid) {
                this.received_uuid = received_uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getMold() {
                return mold;
            }

            public void setMold(int mold) {
                this.mold = mold;
            }

            public int getScope_tp() {
                return scope_tp;
            }

            public void setScope_tp(int scope_tp) {
                this.scope_tp = scope_tp;
            }

            public String getScope_tp_display() {
                return scope_tp_display;
            }

            public void setScope_tp_display(String scope_tp_display) {
                this.scope_tp_display = scope_tp_display;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getMini_amount() {
                return mini_amount;
            }

            public void setMini_amount(int mini_amount) {
                this.mini_amount = mini_amount;
            }

            public String getMini_amount_display() {
                return mini_amount_display;
            }

            public void setMini_amount_display(String mini_amount_display) {
                this.mini_amount_display = mini_amount_display;
            }

            public String getConcession_display() {
                return concession_display;
            }

            public void setConcession_display(String concession_display) {
                this.concession_display = concession_display;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUsage_time_display() {
                return usage_time_display;
            }

            public void setUsage_time_display(String usage_time_display) {
                this.usage_time_display = usage_time_display;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public boolean isIs_acquire() {
                return is_acquire;
            }

            public void setIs_acquire(boolean is_acquire) {
                this.is_acquire = is_acquire;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }


        /**
         * Null until setCoupons is called; getCoupons hands back this same list.
         */
        private List<Coupon> coupons;//优惠券集合
        private List<Product> products;//公开课或录播课集合
        /**
         * Plain int defaulting to 0; nothing in this class checks it against which list is filled.
         */
        private int gift_type;//赠送类型


        /**
         * Returns the stored list reference, so adding coupons through it changes this bean.
         */
        public List<Coupon> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<Coupon> coupons) {
            this.coupons = coupons;
        }

        public List<Product> getProducts() {
            return products;
        }

        /**
         * Stores the given list as is, so a later change by the caller shows through getProducts.
         */
        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public int getGift_type() {
            return gift_type;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }
}
