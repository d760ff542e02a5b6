/*
 * Holds the parsed result of a checkout request as plain mutable fields: an id, a DetailBean with
 * pricing, coupon, validity and joint-enrolment data, and a SocialGuideBean. The @SerializedName
 * annotations on the priceX and uuidX fields show that Gson fills these objects by reflection, so
 * with Gson's default naming each Java field name is its JSON key unless it is annotated. No
 * method computes anything. Each getter returns the stored reference and each setter replaces it,
 * so callers share, and can change, the same lists and nested objects. Every nested type is a
 * static member class that implements Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable reaches only as far as the members allow: writing an instance throws
 * NotSerializableException if any non-null object in the tree is not Serializable, including the
 * types declared outside this file.
 */
public class CheckOrderBean implements Serializable {

    /**
     * Null until set or parsed; getCheckout_id returns it unchecked.
     */
    private String checkout_id;
    /**
     * Null when the detail object is absent, so callers of getDetail must check it before reading
     * any price or coupon field.
     */
    private DetailBean detail;
    /**
     * Null when absent; SocialGuideBean is the only nested type declared directly here rather than
     * inside DetailBean.
     */
    private SocialGuideBean social_guide;

    public String getCheckout_id() {
        return checkout_id;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public SocialGuideBean getSocial_guide() {
        return social_guide;
    }

    public void setCheckout_id(String checkout_id) {
        this.checkout_id = checkout_id;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setSocial_guide(SocialGuideBean social_guide) {
        this.social_guide = social_guide;
    }

    /**
     * Per-checkout detail. Primitive fields read 0 or false when their key is absent.
     * discounted_price and dxm_loan_available are wrappers that stay null, so unboxing them into
     * int or boolean without a null check throws NullPointerException.
     */
    public static class DetailBean implements Serializable{

        /**
         * activity and activity_type are ints, and activity_type_display is a separate String;
         * nothing here keeps the display text in step with the number.
         */
        private int activity;
        private int activity_type;
        private String activity_type_display;
        private AgreementBean agreement;
        private AgreementProBean agreement_pro;
        /**
         * chang_xue and ming_xiao share the ChangXueBean type, so any change to that class affects
         * both fields.
         */
        private ChangXueBean chang_xue;
        /**
         * class_hours and class_hours_1v1 are separate ints, each 0 when absent; no total of the
         * two is kept.
         */
        private int class_hours;
        private int class_hours_1v1;
        private int concession;
        private int coupon_concession;
        private CouponInfoBean coupon_info;
        /**
         * deadline, deposit_scheduled_refund_time and valid_end_time are raw Strings that are not
         * parsed into dates here, so comparing them needs parsing by the caller.
         */
        private String deadline;
        private String deposit_scheduled_refund_time;
        /**
         * Integer rather than int, so null and 0 stay distinct: a missing value reads null. For
         * example, comparing getDiscounted_price() with an int unboxes it and throws if the field
         * is null.
         */
        private Integer discounted_price;
        /**
         * Three states: true, false, or null when absent.
         * Boolean.TRUE.equals(getDxm_loan_available()) is true only for true and treats null as
         * false.
         */
        private Boolean dxm_loan_available;
        private JoinInfoBean join_info;
        private ChangXueBean ming_xiao;
        /**
         * Reuses AddressBean.ResultsBean, declared outside this file; serializing this DetailBean
         * also serializes that object when it is non-null.
         */
        private AddressBean.ResultsBean my_address;
        private String name;
        private String number;
        /**
         * Each concession and price field is stored as received. No code here derives
         * price_need_pay from price and the concessions, so each getter returns exactly the parsed
         * or set value.
         */
        private int other_concession;
        private int price;
        private int price_need_pay;
        private String product_type;
        /**
         * No bounds check; setQuantity stores zero or negative values unchanged.
         */
        private int quantity;
        private UnlockLearningPrivilegesBean unlock_learning_privileges;
        /**
         * OrderUpgradeBean is declared outside this file; getUpgrade returns null when it is
         * absent.
         */
        private OrderUpgradeBean upgrade;
        private String uuid;
        /**
         * valid_days is a String here but an int in TiedSkusInBundleBean, so copying between them
         * needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        private String valid_days;
        private String valid_end_time;
        private int valid_type;
        private boolean can_dxm_pay;
        private boolean is_free;
        private boolean has_express;
        /**
         * Lists are stored by reference. getPay_types returns this same list, so a caller that
         * adds or removes entries changes this bean, and the list is null, not empty, when absent.
         */
        private List<PayBean> pay_types;
        /**
         * Null when absent; entries are TiedSkusInBundleBean objects declared below.
         */
        private List<TiedSkusInBundleBean> tied_skus_in_bundle;
        /**
         * top_notice, agreement_pro, valid_days, valid_end_time, valid_type and can_dxm_pay have
         * getters but no setters, so only reflection-based parsing or code inside this class can
         * give them values.
         */
        private String top_notice;

        public int getActivity() {
            return activity;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public String getActivity_type_display() {
            return activity_type_display;
        }

        public AgreementBean getAgreement() {
            return agreement;
        }

        public AgreementProBean getAgreement_pro() {
            return agreement_pro;
        }

        public ChangXueBean getChang_xue() {
            return chang_xue;
        }

        public int getClass_hours() {
            return class_hours;
        }

        public int getClass_hours_1v1() {
            return class_hours_1v1;
        }

        public int getConcession() {
            return concession;
        }

        public int getCoupon_concession() {
            return coupon_concession;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getDeposit_scheduled_refund_time() {
            return deposit_scheduled_refund_time;
        }

        public Integer getDiscounted_price() {
            return discounted_price;
        }

        public Boolean getDxm_loan_available() {
            return dxm_loan_available;
        }

        public JoinInfoBean getJoin_info() {
            return join_info;
        }

        public ChangXueBean getMing_xiao() {
            return ming_xiao;
        }

        public AddressBean.ResultsBean getMy_address() {
            return my_address;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public int getOther_concession() {
            return other_concession;
        }

        public List<PayBean> getPay_types() {
            return pay_types;
        }

        public int getPrice() {
            return price;
        }

        public int getPrice_need_pay() {
            return price_need_pay;
        }

        public String getProduct_type() {
            return product_type;
        }

        public int getQuantity() {
            return quantity;
        }

        public List<TiedSkusInBundleBean> getTied_skus_in_bundle() {
            return tied_skus_in_bundle;
        }

        public String getTop_notice() {
            return top_notice;
        }

        public UnlockLearningPrivilegesBean getUnlock_learning_privileges() {
            return unlock_learning_privileges;
        }

        public OrderUpgradeBean getUpgrade() {
            return upgrade;
        }

        public String getUuid() {
            return uuid;
        }

        public String getValid_days() {
            return valid_days;
        }

        public String getValid_end_time() {
            return valid_end_time;
        }

        public int getValid_type() {
            return valid_type;
        }

        /**
         * Primitive and separate from dxm_loan_available: it reads false when its key is absent,
         * while the wrapper reads null.
         */
        public boolean isCan_dxm_pay() {
            return can_dxm_pay;
        }

        public boolean isHas_express() {
            return has_express;
        }

        public boolean isIs_free() {
            return is_free;
        }

        public void setActivity(int activity) {
            this.activity = activity;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public void setActivity_type_display(String activity_type_display) {
            this.activity_type_display = activity_type_display;
        }

        public void setAgreement(AgreementBean agreement) {
            this.agreement = agreement;
        }

        public void setChang_xue(ChangXueBean chang_xue) {
            this.chang_xue = chang_xue;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public void setClass_hours_1v1(int class_hours_1v1) {
            this.class_hours_1v1 = class_hours_1v1;
        }

        public void setConcession(int concession) {
            this.concession = concession;
        }

        public void setCoupon_concession(int coupon_concession) {
            this.coupon_concession = coupon_concession;
        }

        public void setCoupon_info(CouponInfoBean coupon_info) {
            this.coupon_info = coupon_info;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDeposit_scheduled_refund_time(String deposit_scheduled_refund_time) {
            this.deposit_scheduled_refund_time = deposit_scheduled_refund_time;
        }

        public void setDiscounted_price(Integer discounted_price) {
            this.discounted_price = discounted_price;
        }

        public void setDxm_loan_available(Boolean dxm_loan_available) {
            this.dxm_loan_available = dxm_loan_available;
        }

        public void setHas_express(boolean has_express) {
            this.has_express = has_express;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public void setJoin_info(JoinInfoBean join_info) {
            this.join_info = join_info;
        }

        public void setMing_xiao(ChangXueBean ming_xiao) {
            this.ming_xiao = ming_xiao;
        }

        public void setMy_address(AddressBean.ResultsBean my_address) {
            this.my_address = my_address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOther_concession(int other_concession) {
            this.other_concession = other_concession;
        }

        public void setPay_types(List<PayBean> pay_types) {
            this.pay_types = pay_types;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPrice_need_pay(int price_need_pay) {
            this.price_need_pay = price_need_pay;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTied_skus_in_bundle(List<TiedSkusInBundleBean> tied_skus_in_bundle) {
            this.tied_skus_in_bundle = tied_skus_in_bundle;
        }

        public void setUnlock_learning_privileges(UnlockLearningPrivilegesBean unlock_learning_privileges) {
            this.unlock_learning_privileges = unlock_learning_privileges;
        }

        public void setUpgrade(OrderUpgradeBean upgrade) {
            this.upgrade = upgrade;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Read-only: with no setters, its three fields get values only through reflection, and
         * type reads 0 when absent.
         */
        public static class AgreementProBean implements Serializable{

            private String content;
            private String r_link;
            private int type;

            public String getContent() {
                return content;
            }

            public String getR_link() {
                return r_link;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * redirect_args is kept as an unparsed String, and redirect_tp is an int that reads 0 when
         * absent; nothing in this class interprets either one.
         */
        public static class UnlockLearningPrivilegesBean implements Serializable{

            private String image;
            private String redirect_args;
            private int redirect_tp;

            public String getImage() {
                return image;
            }

            public String getRedirect_args() {
                return redirect_args;
            }

            public int getRedirect_tp() {
                return redirect_tp;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setRedirect_args(String redirect_args) {
                this.redirect_args = redirect_args;
            }

            public void setRedirect_tp(int redirect_tp) {
                this.redirect_tp = redirect_tp;
            }
        }

        /**
         * selected is a single String, while each ChangXueItemBean carries its own boolean; this
         * class does not keep them in step, so updating one leaves the other unchanged.
         */
        public static class ChangXueBean implements Serializable{


            /**
             * Null when absent, not an empty list, so iterate only after a null check.
             */
            private List<ChangXueItemBean> items;

            public List<ChangXueItemBean> getItems() {
                return items;
            }

            public String getSelected() {
                return selected;
            }

            public void setItems(List<ChangXueItemBean> items) {
                this.items = items;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * Declared after the accessors; field order has no effect on access, and Gson matches
             * fields by name, not by position.
             */
            private String selected;
        }

        public static class ChangXueItemBean implements Serializable{

            /**
             * The initializer only repeats the boolean default of false. The getter isSelected and
             * the setter setSelected name the bean property "selected", not the field name.
             */
            private boolean isSelected=false;

            public int getEnd_year() {
                return end_year;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getSku_number() {
                return sku_number;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setEnd_year(int end_year) {
                this.end_year = end_year;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            /**
             * Writes isSelected. The parameter name differs from the field, so no this. qualifier
             * is needed.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setSku_number(String sku_number) {
                this.sku_number = sku_number;
            }

            /**
             * All ints here read 0 when absent, so a 0 end_year or price cannot be told apart from
             * a missing key.
             */
            private int end_year;
            private String name;
            private int price;
            private String sku_number;
        }

        /**
         * Three parallel groups (plain, deposit and welfare) each have one selected DiscountBean
         * plus usable and not-usable lists, and a RecommendBean sits alongside them. Only the
         * deposit group has setters, so the other groups change only through parsing or by
         * changing the lists their getters return.
         */
        public static class CouponInfoBean implements Serializable {

            private RecommendBean recommend_coupon;
            private DiscountBean selected_coupon;
            private DiscountBean selected_deposit_coupon;
            private DiscountBean selected_welfare_coupon;

            /**
             * Six lists, each null when its key is absent; each getter returns the same list
             * object, so edits made through it change this bean.
             */
            private List<DiscountBean> not_usable_coupons;
            private List<DiscountBean> not_usable_deposit_coupons;
            private List<DiscountBean> not_usable_welfare_coupons;
            private List<DiscountBean> usable_coupons;
            private List<DiscountBean> usable_deposit_coupons;
            private List<DiscountBean> usable_welfare_coupons;

            public List<DiscountBean> getNot_usable_coupons() {
                return not_usable_coupons;
            }

            public List<DiscountBean> getNot_usable_deposit_coupons() {
                return not_usable_deposit_coupons;
            }

            public List<DiscountBean> getNot_usable_welfare_coupons() {
                return not_usable_welfare_coupons;
            }

            public RecommendBean getRecommend_coupon() {
                return recommend_coupon;
            }

            public DiscountBean getSelected_coupon() {
                return selected_coupon;
            }

            public DiscountBean getSelected_deposit_coupon() {
                return selected_deposit_coupon;
            }

            public DiscountBean getSelected_welfare_coupon() {
                return selected_welfare_coupon;
            }

            public List<DiscountBean> getUsable_coupons() {
                return usable_coupons;
            }

            public List<DiscountBean> getUsable_deposit_coupons() {
                return usable_deposit_coupons;
            }

            public List<DiscountBean> getUsable_welfare_coupons() {
                return usable_welfare_coupons;
            }

            public void setNot_usable_deposit_coupons(List<DiscountBean> not_usable_deposit_coupons) {
                this.not_usable_deposit_coupons = not_usable_deposit_coupons;
            }

            public void setSelected_deposit_coupon(DiscountBean selected_deposit_coupon) {
                this.selected_deposit_coupon = selected_deposit_coupon;
            }

            public void setUsable_deposit_coupons(List<DiscountBean> usable_deposit_coupons) {
                this.usable_deposit_coupons = usable_deposit_coupons;
            }

        }

        /**
         * Fields have no access modifier, so classes in the com.alvevex.ytvip.bean package can
         * write them directly; outside the package they can only be read through the getters.
         * concession reads 0 when absent.
         */
        public static class RecommendBean implements Serializable{

            int concession;
            String uuid;

            public int getConcession() {
                return concession;
            }

            public String getUuid() {
                return uuid;
            }
        }

        /**
         * Link, name and uuid, all Strings; unlike AgreementProBean, every field has both a getter
         * and a setter.
         */
        public static class AgreementBean implements Serializable{

            private String link;
            private String name;
            private String uuid;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }

        /**
         * Each bundled item repeats DetailBean's class_hours, class_hours_1v1, name, number and
         * price fields, but keeps valid_days as an int.
         */
        public static class TiedSkusInBundleBean implements Serializable{

            private int class_hours;
            private int class_hours_1v1;
            private String name;
            private String number;
            private int price;

            public int getClass_hours() {
                return class_hours;
            }

            public void setClass_hours(int class_hours) {
                this.class_hours = class_hours;
            }

            public int getClass_hours_1v1() {
                return class_hours_1v1;
            }

            public void setClass_hours_1v1(int class_hours_1v1) {
                this.class_hours_1v1 = class_hours_1v1;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getValid_days() {
                return valid_days;
            }

            public void setValid_days(int valid_days) {
                this.valid_days = valid_days;
            }

            public String getValid_end_time() {
                return valid_end_time;
            }

            public void setValid_end_time(String valid_end_time) {
                this.valid_end_time = valid_end_time;
            }

            public int getValid_type() {
                return valid_type;
            }

            public void setValid_type(int valid_type) {
                this.valid_type = valid_type;
            }

            /**
             * Declared after the accessors; valid_days and valid_type read 0 when absent, the same
             * as an explicit 0.
             */
            private int valid_days;
            private String valid_end_time;
            private int valid_type;
        }

        /**
         * join_uuid and join_comb_total have getters but no setters, while the other fields have
         * both; join_comb_total reads 0 when absent.
         */
        public static class JoinInfoBean implements Serializable {

            private String join_uuid;
            private String join_course_uuid; //当前课程uuid
            private int join_comb_total;  //最多联报数量

            private List<JoinCombInfoBean> join_comb_info; //已加入联报的课程信息

            /**
             * An int with no constants defined here; it reads 0 when absent.
             */
            private int join_context_type;
            private JointDiscountBean join_discount_info; //当前课程加入最大优惠后的信息
            private List<JoinRelatedGroupsBean> join_related_groups; //更多课程

            public List<JoinCombInfoBean> getJoin_comb_info() {
                return join_comb_info;
            }

            public int getJoin_comb_total() {
                return join_comb_total;
            }

            public int getJoin_context_type() {
                return join_context_type;
            }

            public String getJoin_course_uuid() {
                return join_course_uuid;
            }

            public JointDiscountBean getJoin_discount_info() {
                return join_discount_info;
            }

            public List<JoinRelatedGroupsBean> getJoin_related_groups() {
                return join_related_groups;
            }

            public String getJoin_uuid() {
                return join_uuid;
            }

            public void setJoin_comb_info(List<JoinCombInfoBean> join_comb_info) {
                this.join_comb_info = join_comb_info;
            }

            public void setJoin_context_type(int join_context_type) {
                this.join_context_type = join_context_type;
            }

            public void setJoin_discount_info(JointDiscountBean join_discount_info) {
                this.join_discount_info = join_discount_info;
            }

            public void setJoin_related_groups(List<JoinRelatedGroupsBean> join_related_groups) {
                this.join_related_groups = join_related_groups;
            }

            /**
             * group_max_discount and group_min_discount have getters but no setters, so they get
             * values only from parsing. courses is stored by reference.
             */
            public static class JoinRelatedGroupsBean implements Serializable{
                public List<CoursesBean> getCourses() {
                    return courses;
                }

                public JointDiscountBean getGroup_max_discount() {
                    return group_max_discount;
                }

                public JointDiscountBean getGroup_min_discount() {
                    return group_min_discount;
                }

                public String getGroup_name() {
                    return group_name;
                }

                public String getGroup_uuid() {
                    return group_uuid;
                }

                public void setCourses(List<CoursesBean> courses) {
                    this.courses = courses;
                }

                public void setGroup_name(String group_name) {
                    this.group_name = group_name;
                }

                public void setGroup_uuid(String group_uuid) {
                    this.group_uuid = group_uuid;
                }

                private List<CoursesBean> courses; //组内课程信息
                private JointDiscountBean group_max_discount; //组内当前课程加入最大优惠后的信息
                private JointDiscountBean group_min_discount; //组内当前课程加入最小优惠后的信息
                private String group_name; // 组名
                private String group_uuid; //组uuid

                public static class CoursesBean implements Serializable{
                    @SerializedName("price")
                    private Integer priceX;

                    public Integer getPriceX() {
                        return priceX;
                    }

                    public String getProduct_name() {
                        return product_name;
                    }

                    public String getProduct_uuid() {
                        return product_uuid;
                    }

                    public String getUuidX() {
                        return uuidX;
                    }

                    public boolean isSelect() {
                        return isSelect;
                    }

                    public void setPriceX(Integer priceX) {
                        this.priceX = priceX;
                    }

                    public void setProduct_name(String product_name) {
                        this.product_name = product_name;
                    }

                    public void setProduct_uuid(String product_uuid) {
                        this.product_uuid = product_uuid;
                    }

                    /**
                     * Writes isSelect, which starts false as a boolean default.
                     */
                    public void setSelect(boolean select) {
                        isSelect = select;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }

                    private String product_name;
                    private String product_uuid;
                    @SerializedName("uuid")
                    private String uuidX;
                    private boolean isSelect; //控件选择状态
                }
            }

            /**
             * Uses the same key mapping as CoursesBean (price to priceX, uuid to uuidX) but has no
             * isSelect flag. The two are unrelated types, so a list of one cannot be assigned to a
             * list of the other.
             */
            public static class JoinCombInfoBean implements Serializable{
                @SerializedName("price")
                private Integer priceX;

                public Integer getPriceX() {
                    return priceX;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_uuid() {
                    return product_uuid;
                }

                public String getUuidX() {
                    return uuidX;
                }

                public void setPriceX(Integer priceX) {
                    this.priceX = priceX;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public void setProduct_uuid(String product_uuid) {
                    this.product_uuid = product_uuid;
                }

                public void setUuidX(String uuidX) {
                    this.uuidX = uuidX;
                }

                private String product_name;
                private String product_uuid;
                @SerializedName("uuid")
                private String uuidX;
            }
        }
    }

    /**
     * A single service_source String, null when absent.
     */
    public static class SocialGuideBean implements Serializable{

        private String service_source;

        public String getService_source() {
            return service_source;
        }

        public void setService_source(String service_source) {
            this.service_source = service_source;
        }
    }
}
