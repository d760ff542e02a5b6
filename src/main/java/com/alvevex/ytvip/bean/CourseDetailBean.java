/*
 * Holds the data for one course's detail view: prices, coupons, group-buy (piece group) state,
 * flash sale, tied-sale events, unlock and upgrade state, teachers, FAQs, media and share texts.
 * Each nested JSON object has its own static nested type. Almost every member is a plain field
 * with a getter and setter. Field names serve as the Gson keys, except where @SerializedName maps
 * the keys name, price, uuid and origin_price onto the nameX, priceX, uuidX and origin_priceX
 * fields of nested types. Only isDiscountVisible, GroupBean.getShorter and the two DiscountInfo
 * list builders compute anything; the DiscountInfo lists are built on the first call and then
 * cached.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level bean for one course. Unlike most of its nested types, it does not implement
 * Serializable. Some fields are declared next to their accessors further down (estimated_price,
 * hb_interest_free_bubble, class_hours_1v1, the customize texts), but Java field order has no
 * effect on how they are read or stored.
 */
public class CourseDetailBean
{

    private AdsBean advertisement;
    /**
     * Boxed Integer rather than int, so it stays null when no value was supplied. That lets a
     * caller tell an absent discount price apart from 0. getCoupon_discount_price returns it
     * unchanged.
     */
    private Integer coupon_discount_price;
    /**
     * isDiscountVisible reads this without a null check, so it must be set, either by
     * setCoupon_info or by parsed data, before that method is called. getDiscountInfo and
     * getCoupon_info both return this same instance, so changes made through one are seen through
     * the other.
     */
    private DiscountInfo coupon_info;
    /**
     * Plain int, so it reads 0 when no value was supplied. The flash sale bean has its own,
     * separate activity_type field.
     */
    private int activity_type;
    private String activity_uuid;
    private String activity_name;
    private String intro;
    /**
     * Kept apart from class_hours_1v1, which is declared further down. Nothing in this class adds
     * the two together.
     */
    private int class_hours;
    private String click_id;
    private int count;
    private String course_number;
    private String deadline;
    /**
     * An int count of days. It is a different type from valid_days, which is stored as a String.
     */
    private int deposit_valid_days;
    /**
     * 是否已经收藏
     */
    private boolean collect_status;
    /**
     * 双向流, 在线客服按钮
     */
    private boolean show_call_center_number;
    private UnionConfigBean single_union_course_config;
    private SocialBean social;
    private boolean has_activity;
    private boolean has_auditions;
    private String img_cover;
    private boolean is_belong_full_time_and_small_course;
    private boolean is_expire;
    private boolean is_owned;
    private boolean is_sale;
    private boolean is_senior_course;
    private boolean is_show_price;
    private boolean is_show_union_course_config;
    private boolean is_upgrade;
    private String start_time_display;
    private int start_time_type;
    /**
     * Stored separately from price; nothing here derives one price from the other or checks that
     * origin_price is at least price.
     */
    private int origin_price;
    /**
     * Besides its getter, isDiscountVisible also reads it: a price of 0 or below hides the
     * discount even when a coupon exists.
     */
    private int price;

    // 有优惠券、预估价不小于0且价格大于0时显示优惠
    public boolean isDiscountVisible() {
        // The null check on estimated_price must come before the >= 0 comparison, because the
        // comparison unboxes the Integer and would throw on null; && short-circuits, so a null
        // never reaches the unboxing. Worked cases: has_coupon true, estimated_price 0, price 100
        // gives true; estimated_price null gives false; estimated_price -1 gives false; price 0
        // gives false. When has_coupon is false, neither estimated_price nor price is read.
        return coupon_info.isHas_coupon() && estimated_price != null &&estimated_price >= 0 && price>0;
    }
    private String product_type;
    private String share_content;
    private String share_img;
    private String share_title;
    private String sub_title;
    /**
     * 课程标签
     */
    private String tag;
    //课程features
    private List<String> feature_list;

    private List<String> subject_id;
    private List<String> subject_name;
    /**
     * Each GroupBean supplies its display label through getShorter. The getter returns the list as
     * stored, which may be null.
     */
    private List<GroupBean> groups;
    private String my_course_uuid;
    /**
     * Nested unlock state; see UnLockBean. It is set either through setUnlock or from parsed data.
     */
    private UnLockBean unlock;
    /**
     * Boxed, so getUpgrade_state can return null when no value was given. Callers must check for
     * null before unboxing.
     */
    private Integer upgrade_state;
    /**
     * 定义用户课程的状态，
     */
    @CourseStatus
    private int user_course_stat;
    private String uuid;
    /**
     * valid_type is an int, while valid_days and valid_end_time below are Strings. No conversion
     * between them happens in this class.
     */
    private int valid_type;
    private String valid_days;
    private String valid_end_time;
    private String video_cover;
    private String video_id;
    /**
     * 第三方课程信息
     * video_id 资源
     * video_uuid 课程
     */
    private String video_uuid;
    /**
     * 限时秒杀信息
     */
    private FlashSaleInfoBean flash_sale_info;
    /**
     * Read through isIs_direct. Like the other flags, it defaults to false when no value is
     * supplied.
     */
    private boolean is_direct;
    private String upgrade_link;
    private String custom_link;
    /**
     * custom_contact_type, custom_ewechat_code, custom_link and is_show_customize are independent
     * fields. No method here checks one against another.
     */
    private String custom_contact_type;
    private String custom_ewechat_code;
    private boolean is_show_customize;
    private String course_detail_online_service_icon;
    private String course_detail_coupon_icon;
    private String course_detail_coupon_title;
    /**
     * The JSON key join_info appears at two levels: here, and again inside JoinInfoBean, which
     * holds the inner value.
     */
    private JoinInfoBean join_info;
    /**
     * Group-buy data; see PieceGroupInfoBean. It stays null when the data has no such object.
     */
    private PieceGroupInfoBean piece_group_info;

    /*
      拼团信息
     */
    public static class PieceGroupInfoBean implements Serializable {
        /**
         * A boolean flag kept next to pbd_data and pgb_items; nothing here ties it to whether
         * those two fields are null or empty.
         */
        private boolean has_piece_group;
        /**
         * Activity details for the group buy: prices, group size, counts and start and end times.
         * See PbdDataBean.
         */
        private PbdDataBean pbd_data;
        /**
         * Element type PieceGroupItemBean; the getter and setter pass the list through as is.
         */
        private List<PieceGroupItemBean> pgb_items;

        /**
         * 是否发起过拼团订单
         */
        private boolean has_pgb_order;
        /**
         * 我的拼团id
         */
        private String pgb_order_uuid;
        /**
         * 我的拼团明细id
         */
        private String pgb_item_uuid;
        /**
         * 组团的用户信息
         */
        private List<PgbUserLoopsBean> pgb_user_loops;

        public boolean isHas_piece_group() {
            return has_piece_group;
        }

        public void setHas_piece_group(boolean has_piece_group) {
            this.has_piece_group = has_piece_group;
        }

        public PbdDataBean getPbd_data() {
            return pbd_data;
        }

        public void setPbd_data(PbdDataBean pbd_data) {
            this.pbd_data = pbd_data;
        }

        public List<PieceGroupItemBean> getPgb_items() {
            return pgb_items;
        }

        public void setPgb_items(List<PieceGroupItemBean> pgb_items) {
            this.pgb_items = pgb_items;
        }

        public boolean isHas_pgb_order() {
            return has_pgb_order;
        }

        public void setHas_pgb_order(boolean has_pgb_order) {
            this.has_pgb_order = has_pgb_order;
        }

        public String getPgb_order_uuid() {
            return pgb_order_uuid;
        }

        public void setPgb_order_uuid(String pgb_order_uuid) {
            this.pgb_order_uuid = pgb_order_uuid;
        }

        public String getPgb_item_uuid() {
            return pgb_item_uuid;
        }

        public void setPgb_item_uuid(String pgb_item_uuid) {
            this.pgb_item_uuid = pgb_item_uuid;
        }

        public List<PgbUserLoopsBean> getPgb_user_loops() {
            return pgb_user_loops;
        }

        public void setPgb_user_loops(List<PgbUserLoopsBean> pgb_user_loops) {
            this.pgb_user_loops = pgb_user_loops;
        }

        /**
         * One entry in pgb_user_loops. It implements Serializable, like PieceGroupInfoBean and
         * PbdDataBean.
         */
        public static class PgbUserLoopsBean implements Serializable {
            private String add_time_local;
            private String face;
            private String get_role_display;
            /**
             * The JSON key "name" is mapped onto nameX. Renaming the field is harmless, but
             * changing the annotation value changes which key gets read.
             */
            @SerializedName("name")
            private String nameX;
            /**
             * role is an int, and get_role_display is stored as a separate String. This class does
             * not map one to the other.
             */
            private int role;
            private String unionuuid;

            public String getAdd_time_local() {
                return add_time_local;
            }

            public void setAdd_time_local(String add_time_local) {
                this.add_time_local = add_time_local;
            }

            public String getFace() {
                return face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getGet_role_display() {
                return get_role_display;
            }

            public void setGet_role_display(String get_role_display) {
                this.get_role_display = get_role_display;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getUnionuuid() {
                return unionuuid;
            }

            public void setUnionuuid(String unionuuid) {
                this.unionuuid = unionuuid;
            }
        }

        /**
         * Group-buy activity data. Most fields have a getter and setter, but rules, end_timestamp
         * and start_timestamp have only getters.
         */
        public static class PbdDataBean implements Serializable {
            /**
             * end_time (String) and end_timestamp (long) are stored independently. Nothing here
             * derives one from the other, and end_timestamp has no setter, so it only gets a value
             * from parsed data.
             */
            private String end_time;
            private long end_timestamp;
            /**
             * 最低成团价格
             */
            private int group_price;
            /**
             * 拼团最多几人可以成团
             */
            private int grouped_num;
            /**
             * 是否是预告
             */
            private boolean is_advance_notice;
            /**
             * 是否前端展示
             */
            private boolean is_display;
            /**
             * The key "name" is mapped to nameX. In the same way, the field origin_priceX below
             * takes the key "origin_price".
             */
            @SerializedName("name")
            private String nameX;
            /**
             * 拼团活动编号
             */
            private String number;
            /**
             * 原价
             */
            @SerializedName("origin_price")
            private int origin_priceX;
            /**
             * A String id read through getPgb_uuid; it is separate from the outer activity_uuid
             * and uuid fields.
             */
            private String pgb_uuid;

            /**
             * 总共可拼团数量
             */
            private int restricted_num;
            /**
             * A getter with no setter, so this field is only filled when the object is populated
             * field by field from parsed data.
             */
            private String rules;
            /**
             * 卖出数量
             */
            private int saled_num;
            /**
             * Same pairing as end_time: a display String plus a long timestamp with no setter,
             * kept without cross-checks.
             */
            private String start_time;
            private long start_timestamp;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * Returns the group price as a plain int, so it reads 0 when the data had no value.
             */
            public int getGroup_price() {
                return group_price;
            }

            public void setGroup_price(int group_price) {
                this.group_price = group_price;
            }

            public int getGrouped_num() {
                return grouped_num;
            }

            public void setGrouped_num(int grouped_num) {
                this.grouped_num = grouped_num;
            }

            public boolean isIs_advance_notice() {
                return is_advance_notice;
            }

            public void setIs_advance_notice(boolean is_advance_notice) {
                this.is_advance_notice = is_advance_notice;
            }

            public boolean isIs_display() {
                return is_display;
            }

            public void setIs_display(boolean is_display) {
                this.is_display = is_display;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Origin price for the group buy, taken from the key "origin_price". It is separate
             * from the outer class's own origin_price field.
             */
            public int getOrigin_priceX() {
                return origin_priceX;
            }

            public void setOrigin_priceX(int origin_priceX) {
                this.origin_priceX = origin_priceX;
            }

            public String getPgb_uuid() {
                return pgb_uuid;
            }

            public void setPgb_uuid(String pgb_uuid) {
                this.pgb_uuid = pgb_uuid;
            }

            public int getRestricted_num() {
                return restricted_num;
            }

            public void setRestricted_num(int restricted_num) {
                this.restricted_num = restricted_num;
            }

            public String getRules() {
                return rules;
            }

            /**
             * The sold count is not compared with restricted_num anywhere in this class.
             */
            public int getSaled_num() {
                return saled_num;
            }

            public void setSaled_num(int saled_num) {
                this.saled_num = saled_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            /**
             * Both timestamp getters return the raw longs from the data; no time zone or unit
             * conversion happens here.
             */
            public long getEnd_timestamp() {
                return end_timestamp;
            }

            public long getStart_timestamp() {
                return start_timestamp;
            }
        }
    }

    public AdsBean getAdvertisement()
    {
        return advertisement;
    }

    public void setAdvertisement(AdsBean advertisement)
    {
        this.advertisement = advertisement;
    }

    public int getActivity_type()
    {
        return activity_type;
    }

    public void setActivity_type(int activity_type)
    {
        this.activity_type = activity_type;
    }

    public String getActivity_uuid()
    {
        return activity_uuid;
    }

    public void setActivity_uuid(String activity_uuid)
    {
        this.activity_uuid = activity_uuid;
    }

    public String getActivity_name()
    {
        return activity_name;
    }

    public void setActivity_name(String activity_name)
    {
        this.activity_name = activity_name;
    }

    public int getClass_hours()
    {
        return class_hours;
    }

    public void setClass_hours(int class_hours)
    {
        this.class_hours = class_hours;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getCourse_number() {
        return course_number;
    }

    public void setCourse_number(String course_number) {
        this.course_number = course_number;
    }

    public String getDeadline()
    {
        return deadline;
    }

    public void setDeadline(String deadline)
    {
        this.deadline = deadline;
    }

    public UnionConfigBean getSingle_union_course_config() {
        return single_union_course_config;
    }

    public void setSingle_union_course_config(UnionConfigBean single_union_course_config) {
        this.single_union_course_config = single_union_course_config;
    }

    public SocialBean getSocial() {
        return social;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public int getDeposit_valid_days()
    {
        return deposit_valid_days;
    }

    public void setDeposit_valid_days(int deposit_valid_days)
    {
        this.deposit_valid_days = deposit_valid_days;
    }

    public boolean isCollect_status()
    {
        return collect_status;
    }

    public void setCollect_status(boolean collect_status)
    {
        this.collect_status = collect_status;
    }

    public boolean isShow_call_center_number() {
        return show_call_center_number;
    }

    public void setShow_call_center_number(boolean show_call_center_number) {
        this.show_call_center_number = show_call_center_number;
    }

    public boolean isHas_activity()
    {
        return has_activity;
    }

    public void setHas_activity(boolean has_activity)
    {
        this.has_activity = has_activity;
    }

    public boolean isHas_auditions()
    {
        return has_auditions;
    }

    public void setHas_auditions(boolean has_auditions)
    {
        this.has_auditions = has_auditions;
    }

    public String getImg_cover() {
        return img_cover;
    }

    public void setImg_cover(String img_cover) {
        this.img_cover = img_cover;
    }

    public boolean isIs_belong_full_time_and_small_course() {
        return is_belong_full_time_and_small_course;
    }

    public void setIs_belong_full_time_and_small_course(boolean is_belong_full_time_and_small_course) {
        this.is_belong_full_time_and_small_course = is_belong_full_time_and_small_course;
    }

    public boolean isIs_expire() {
        return is_expire;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public boolean isIs_owned()
    {
        return is_owned;
    }

    public void setIs_owned(boolean is_owned)
    {
        this.is_owned = is_owned;
    }

    public boolean isIs_sale()
    {
        return is_sale;
    }

    public void setIs_sale(boolean is_sale)
    {
        this.is_sale = is_sale;
    }

    public boolean isIs_senior_course()
    {
        return is_senior_course;
    }

    public void setIs_senior_course(boolean is_senior_course)
    {
        this.is_senior_course = is_senior_course;
    }

    public boolean isIs_show_price() {
        return is_show_price;
    }

    public void setIs_show_price(boolean is_show_price) {
        this.is_show_price = is_show_price;
    }

    public boolean isIs_show_union_course_config() {
        return is_show_union_course_config;
    }

    public void setIs_show_union_course_config(boolean is_show_union_course_config) {
        this.is_show_union_course_config = is_show_union_course_config;
    }

    public boolean isIs_upgrade()
    {
        return is_upgrade;
    }

    public void setIs_upgrade(boolean is_upgrade)
    {
        this.is_upgrade = is_upgrade;
    }

    public String getStart_time_display() {
        return start_time_display;
    }

    public void setStart_time_display(String start_time_display) {
        this.start_time_display = start_time_display;
    }

    public int getStart_time_type() {
        return start_time_type;
    }

    public void setStart_time_type(int start_time_type) {
        this.start_time_type = start_time_type;
    }

    public int getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(int origin_price) {
        this.origin_price = origin_price;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it by a caller affect this
     * object.
     */
    public List<GroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public JoinInfoBean getJoin_info() {
        return join_info;
    }

    public void setJoin_info(JoinInfoBean join_info) {
        this.join_info = join_info;
    }

    /**
     * Returns null when the data carried no piece_group_info.
     */
    public PieceGroupInfoBean getPiece_group_info() {
        return piece_group_info;
    }

    public void setPiece_group_info(PieceGroupInfoBean piece_group_info) {
        this.piece_group_info = piece_group_info;
    }

    /**
     * Has only getters, so has_join and join_info get values only from parsed data.
     */
    public static class JoinInfoBean implements Serializable {
        private boolean has_join;
        /**
         * Type JointInfoBean, returned as is by getJoin_info.
         */
        private JointInfoBean join_info;

        /**
         * Returns the inner object; it can be null, for example when has_join is false.
         */
        public JointInfoBean getJoin_info() {
            return join_info;
        }
        public boolean isHas_join() {
            return has_join;
        }
    }



    public String getCourse_detail_online_service_icon() {
        return course_detail_online_service_icon;
    }

    public void setCourse_detail_online_service_icon(String course_detail_online_service_icon) {
        this.course_detail_online_service_icon = course_detail_online_service_icon;
    }

    public String getCourse_detail_coupon_icon() {
        return course_detail_coupon_icon;
    }

    public String getCourse_detail_coupon_title() {
        return course_detail_coupon_title;
    }

    public void setCourse_detail_coupon_title(String course_detail_coupon_title) {
        this.course_detail_coupon_title = course_detail_coupon_title;
    }

    public void setCourse_detail_coupon_icon(String course_detail_coupon_icon) {
        this.course_detail_coupon_icon = course_detail_coupon_icon;
    }

    /**
     * 是否已领取优惠券
     */
    private boolean is_coupons_received;

    /**
     * Reads a flag that is declared just above; it is separate from DiscountInfo's received coupon
     * lists.
     */
    public boolean isIs_coupons_received() {
        return is_coupons_received;
    }

    public void setIs_coupons_received(boolean is_coupons_received) {
        this.is_coupons_received = is_coupons_received;
    }


    public String getHb_interest_free_bubble() {
        return hb_interest_free_bubble;
    }

    public void setHb_interest_free_bubble(String hb_interest_free_bubble) {
        this.hb_interest_free_bubble = hb_interest_free_bubble;
    }
    /**
     * Declared after its accessors; that placement does not change how the field is read or
     * stored.
     */
    private String hb_interest_free_bubble;

    public boolean isIs_show_customize() {
        return is_show_customize;
    }

    public String getCustom_contact_type() {
        return custom_contact_type;
    }

    public void setCustom_contact_type(String custom_contact_type) {
        this.custom_contact_type = custom_contact_type;
    }

    public String getCustom_ewechat_code() {
        return custom_ewechat_code;
    }

    public void setCustom_ewechat_code(String custom_ewechat_code) {
        this.custom_ewechat_code = custom_ewechat_code;
    }

    public void setIs_show_customize(boolean is_show_customize) {
        this.is_show_customize = is_show_customize;
    }

    public String getCustom_link() {
        return custom_link;
    }

    public void setCustom_link(String custom_link) {
        this.custom_link = custom_link;
    }

    public FlashSaleInfoBean getFlash_sale_info()
    {
        return flash_sale_info;
    }

    public void setFlash_sale_info(FlashSaleInfoBean flash_sale_info)
    {
        this.flash_sale_info = flash_sale_info;
    }


    /**
     * Wraps the flash sale object and two flags. Both flags are boxed Boolean, so their getters
     * can return null.
     */
    public static class FlashSaleInfoBean implements Serializable {
        private FlashSaleBean flash_sale;
        /**
         * A boxed Boolean; use Boolean.TRUE.equals or a null check before testing it, because
         * unboxing a null throws.
         */
        private Boolean has_flash_sale;
        /**
         * The only field here with a setter; flash_sale and has_flash_sale can only be filled from
         * parsed data.
         */
        private Boolean has_flash_sale_advance;

        public FlashSaleBean getFlash_sale()
        {
            return flash_sale;
        }

        public Boolean getHas_flash_sale()
        {
            return has_flash_sale;
        }

        public Boolean getHas_flash_sale_advance()
        {
            return has_flash_sale_advance;
        }

        public void setHas_flash_sale_advance(Boolean has_flash_sale_advance) {
            this.has_flash_sale_advance = has_flash_sale_advance;
        }


        /**
         * The flash sale itself. Only nameX, priceX and uuidX have getters but no setters, so they
         * only get values from parsed data.
         */
        public static class FlashSaleBean implements Serializable {
            /**
             * Keys "name", "price" and "uuid" are mapped to nameX, priceX and uuidX, so these
             * names don't clash with the outer class's own name, price and uuid fields.
             */
            @SerializedName("name")
            private String nameX;
            @SerializedName("price")
            private int priceX;
            @SerializedName("uuid")
            private String uuidX;

            private int activity_type;
            private String activity_type_display;
            /**
             * advance_countdown and end_time_countdown are ints, while end_timestamp and
             * system_timestamp are longs. All four are stored as given.
             */
            private int advance_countdown;
            private String end_time;
            private int end_time_countdown;
            private long end_timestamp;
            /**
             * fake_quantity, pre_stock, quantity, sale_num and stock are separate ints; no method
             * here combines them.
             */
            private int fake_quantity;
            /**
             * This field is public, so it can be written directly as well as through
             * setIs_subscribe.
             */
            public boolean is_subscribe;
            private int pre_stock;
            private String pro_act_uuid;
            private String product_uuid;
            private int quantity;
            /**
             * Stored as a String, while priceX is an int; no conversion is made between the two.
             */
            private String reduced_price;
            private int sale_num;
            private int sort;
            private String start_time;
            private int stock;
            private long system_timestamp;
            private String warm_start_time;

            public int getActivity_type()
            {
                return activity_type;
            }

            public String getActivity_type_display()
            {
                return activity_type_display;
            }

            public int getAdvance_countdown()
            {
                return advance_countdown;
            }

            public String getEnd_time()
            {
                return end_time;
            }

            public int getEnd_time_countdown()
            {
                return end_time_countdown;
            }

            public long getEnd_timestamp()
            {
                return end_timestamp;
            }

            public int getFake_quantity()
            {
                return fake_quantity;
            }

            public String getNameX()
            {
                return nameX;
            }

            public int getPre_stock()
            {
                return pre_stock;
            }

            /**
             * Autoboxes the int field, so the result is never null; it is 0 when the data had no
             * price.
             */
            public Integer getPriceX()
            {
                return priceX;
            }

            public String getPro_act_uuid()
            {
                return pro_act_uuid;
            }

            public String getProduct_uuid()
            {
                return product_uuid;
            }

            public int getQuantity()
            {
                return quantity;
            }

            public String getReduced_price()
            {
                return reduced_price;
            }

            public int getSale_num()
            {
                return sale_num;
            }

            public int getSort()
            {
                return sort;
            }

            public String getStart_time()
            {
                return start_time;
            }

            public int getStock()
            {
                return stock;
            }

            public long getSystem_timestamp()
            {
                return system_timestamp;
            }

            public String getUuidX()
            {
                return uuidX;
            }

            public String getWarm_start_time()
            {
                return warm_start_time;
            }

            public boolean isIs_subscribe()
            {
                return is_subscribe;
            }

            public void setActivity_type(int activity_type)
            {
                this.activity_type = activity_type;
            }

            public void setActivity_type_display(String activity_type_display)
            {
                this.activity_type_display = activity_type_display;
            }

            public void setAdvance_countdown(int advance_countdown)
            {
                this.advance_countdown = advance_countdown;
            }

            public void setEnd_time(String end_time)
            {
                this.end_time = end_time;
            }

            public void setEnd_time_countdown(int end_time_countdown)
            {
                this.end_time_countdown = end_time_countdown;
            }

            public void setEnd_timestamp(long end_timestamp)
            {
                this.end_timestamp = end_timestamp;
            }

            public void setFake_quantity(int fake_quantity)
            {
                this.fake_quantity = fake_quantity;
            }

            public void setIs_subscribe(boolean is_subscribe)
            {
                this.is_subscribe = is_subscribe;
            }

            public void setPre_stock(int pre_stock)
            {
                this.pre_stock = pre_stock;
            }

            public void setPro_act_uuid(String pro_act_uuid)
            {
                this.pro_act_uuid = pro_act_uuid;
            }

            public void setProduct_uuid(String product_uuid)
            {
                this.product_uuid = product_uuid;
            }

            public void setQuantity(int quantity)
            {
                this.quantity = quantity;
            }

            public void setReduced_price(String reduced_price)
            {
                this.reduced_price = reduced_price;
            }

            public void setSale_num(int sale_num)
            {
                this.sale_num = sale_num;
            }

            public void setSort(int sort)
            {
                this.sort = sort;
            }

            public void setStart_time(String start_time)
            {
                this.start_time = start_time;
            }

            public void setStock(int stock)
            {
                this.stock = stock;
            }

            /**
             * Takes an int and widens it to long on assignment.
             */
            public void setSystem_timestamp(int timestamp)
            {
                this.system_timestamp = timestamp;
            }

            public void setWarm_start_time(String warm_start_time)
            {
                this.warm_start_time = warm_start_time;
            }
        }
    }

    /**
     * MStation URL
     */
    private String mstation_url;

    /**
     * Returns the stored value unchanged; the field is declared just above.
     */
    public String getMstation_url()
    {
        return mstation_url;
    }

    public void setMstation_url(String mstation_url)
    {
        this.mstation_url = mstation_url;
    }

    /**
     * MStation QRCode
     */
    private String mstation_qrcode;

    public String getMstation_qrcode()
    {
        return mstation_qrcode;
    }

    public void setMstation_qrcode(String mstation_qrcode)
    {
        this.mstation_qrcode = mstation_qrcode;
    }


    /**
     * The course name is declared here, after most of the accessors. The getName and setName pair
     * below reads and writes it.
     */
    private String name;
    private boolean is_live;

    private String video;
    private String outline;

    /**
     * The imgs, teachers and faqs lists are returned and stored as the same list objects, without
     * copying.
     */
    private List<String> imgs;
    private List<TeacherInfoBean> teachers;

    private List<CourseFaqBean> faqs;

    public int getClass_hours_1v1() {
        return class_hours_1v1;
    }

    public void setClass_hours_1v1(int class_hours_1v1) {
        this.class_hours_1v1 = class_hours_1v1;
    }

    /**
     * Declared after its accessors. It is separate from class_hours.
     */
    private int class_hours_1v1;
    public String getMy_course_uuid()
    {
        return my_course_uuid;
    }

    public void setMy_course_uuid(String my_course_uuid)
    {
        this.my_course_uuid = my_course_uuid;
    }

    public boolean isIs_direct() {
        return is_direct;
    }

    public void setIs_direct(boolean is_direct) {
        this.is_direct = is_direct;
    }

    public String getUpgrade_link() {
        return upgrade_link;
    }

    public void setUpgrade_link(String upgrade_link) {
        this.upgrade_link = upgrade_link;
    }



    /**
     * May return null; callers must check before calling UnLockBean methods on the result.
     */
    public UnLockBean getUnlock()
    {
        return unlock;
    }

    /**
     * Boxed Integer; a null result means no upgrade state was supplied.
     */
    public Integer getUpgrade_state()
    {
        return upgrade_state;
    }

    /**
     * Returns a plain int. The CourseStatus annotation is only on the field and on the setter's
     * parameter, not on this return type.
     */
    public int getUser_course_stat()
    {
        return user_course_stat;
    }

    public String getUuid()
    {
        return uuid;
    }

    public String getValid_days()
    {
        return valid_days;
    }

    public void setValid_days(String valid_days)
    {
        this.valid_days = valid_days;
    }

    public String getValid_end_time()
    {
        return valid_end_time;
    }

    public void setValid_end_time(String valid_end_time)
    {
        this.valid_end_time = valid_end_time;
    }

    public int getValid_type()
    {
        return valid_type;
    }

    public void setValid_type(int valid_type)
    {
        this.valid_type = valid_type;
    }

    public String getVideo_cover()
    {
        return video_cover;
    }

    public String getVideo_id()
    {
        return video_id;
    }

    public String getVideo_uuid()
    {
        return video_uuid;
    }

    public void setVideo_uuid(String video_uuid)
    {
        this.video_uuid = video_uuid;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isIs_live()
    {
        return is_live;
    }

    public void setIs_live(boolean is_live)
    {
        this.is_live = is_live;
    }

    public void setUnlock(UnLockBean unlock)
    {
        this.unlock = unlock;
    }

    public void setUpgrade_state(Integer upgrade_state)
    {
        this.upgrade_state = upgrade_state;
    }

    /**
     * The CourseStatus annotation on the parameter marks the values that are meant to be passed
     * in.
     */
    public void setUser_course_stat(@CourseStatus int user_course_stat)
    {
        this.user_course_stat = user_course_stat;
    }


    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public void setVideo_id(String video_id)
    {
        this.video_id = video_id;
    }

    public void setVideo_cover(String video_cover)
    {
        this.video_cover = video_cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<TeacherInfoBean> getTeachers()
    {
        return teachers;
    }

    public void setTeachers(List<TeacherInfoBean> teachers)
    {
        this.teachers = teachers;
    }

    public List<CourseFaqBean> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<CourseFaqBean> faqs) {
        this.faqs = faqs;
    }

    /**
     * A label entry for groups. Unlike most nested beans here, it does not implement Serializable.
     */
    public static class GroupBean
    {

        /**
         * badge_content and show_badge are stored separately, and nothing here checks one against
         * the other. getShorter uses only shorter, sale_content and show_sale.
         */
        private String badge_content;
        private String product;
        private String sale_content;
        private String shorter;
        private boolean show_badge;
        private boolean show_sale;

        public String getBadge_content()
        {
            return badge_content;
        }

        public String getProduct()
        {
            return product;
        }

        public String getSale_content() {
            return sale_content;
        }

        /**
         * Appends the sale text in brackets only when show_sale is true and sale_content is
         * non-empty. Example: shorter "Basic", sale_content "20% off", show_sale true gives "Basic
         * (20% off)". With show_sale false, or with sale_content null or "", the result is just
         * "Basic".
         */
        public String getShorter() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so one check
            // covers both cases.
            if(show_sale && !TextUtils.isEmpty(sale_content)){
                return shorter+" ("+sale_content+")";
            }else {
                return shorter;
            }
        }

        public boolean isShow_badge() {
            return show_badge;
        }

        public boolean isShow_sale() {
            return show_sale;
        }

        public void setBadge_content(String badge_content)
        {
            this.badge_content = badge_content;
        }

        public void setProduct(String product)
        {
            this.product = product;
        }

        public void setSale_content(String sale_content) {
            this.sale_content = sale_content;
        }

        public void setShorter(String shorter) {
            this.shorter = shorter;
        }

        public void setShow_badge(boolean show_badge) {
            this.show_badge = show_badge;
        }

        public void setShow_sale(boolean show_sale) {
            this.show_sale = show_sale;
        }
    }

    /**
     * Service module entry. Its key "name" is mapped to nameX, and projects is a list of Strings
     * passed through unchanged.
     */
    public static class ServeModulesBean {
        private String get_type_display;
        private String local_add_time;
        @SerializedName("name")
        private String nameX;
        private List<String> projects;

        public String getGet_type_display() {
            return get_type_display;
        }

        public String getLocal_add_time() {
            return local_add_time;
        }

        public String getNameX() {
            return nameX;
        }

        public List<String> getProjects() {
            return projects;
        }

        public void setGet_type_display(String get_type_display) {
            this.get_type_display = get_type_display;
        }

        public void setLocal_add_time(String local_add_time) {
            this.local_add_time = local_add_time;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public void setProjects(List<String> projects) {
            this.projects = projects;
        }
    }

    /**
     * Unlock state. Every field has both a getter and a setter, and nothing here derives status
     * from is_unlocked or the reverse.
     */
    public static class UnLockBean implements Serializable
    {

        /**
         * jump_url and redirect_url are two separate Strings; nothing here chooses between them.
         */
        private String jump_url;
        private String redirect_url;
        private boolean is_fission_course;
        private boolean is_unlocked;
        /**
         * An int status, kept next to the boolean is_unlocked with no mapping between the two.
         */
        private int status;

        public boolean isIs_fission_course() {
            return is_fission_course;
        }

        public void setIs_fission_course(boolean is_fission_course) {
            this.is_fission_course = is_fission_course;
        }

        public String getJump_url()
        {
            return jump_url;
        }

        public String getRedirect_url()
        {
            return redirect_url;
        }

        public int getStatus()
        {
            return status;
        }

        public boolean isIs_unlocked()
        {
            return is_unlocked;
        }

        public void setIs_unlocked(boolean is_unlocked) {
            this.is_unlocked = is_unlocked;
        }

        public void setJump_url(String jump_url)
        {
            this.jump_url = jump_url;
        }

        public void setRedirect_url(String redirect_url)
        {
            this.redirect_url = redirect_url;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public List<String> getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(List<String> subject_id) {
        this.subject_id = subject_id;
    }

    public List<String> getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(List<String> subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Returns the field declared a few lines below, which is separate from
     * customize_course_price_text.
     */
    public String getCustomize_course_detail_text() {
        return customize_course_detail_text;
    }

    public void setCustomize_course_detail_text(String customize_course_detail_text) {
        this.customize_course_detail_text = customize_course_detail_text;
    }

    public String getCustomize_course_price_text() {
        return customize_course_price_text;
    }

    public void setCustomize_course_price_text(String customize_course_price_text) {
        this.customize_course_price_text = customize_course_price_text;
    }

    //自定义课程价格文字
    private String customize_course_price_text;
    //自定义课程详情文字
    private String customize_course_detail_text;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Can return null; see the field's declaration.
     */
    public Integer getCoupon_discount_price() {
        return coupon_discount_price;
    }

    public void setCoupon_discount_price(Integer coupon_discount_price) {
        this.coupon_discount_price = coupon_discount_price;
    }

    /**
     * Can return null. isDiscountVisible treats null as "do not show the discount".
     */
    public Integer getEstimated_price() {
        return estimated_price;
    }

    private String upgrade_text;

    public String getUpgrade_text() {
        return upgrade_text;
    }

    public void setUpgrade_text(String upgrade_text) {
        this.upgrade_text = upgrade_text;
    }


    public void setEstimated_price(Integer estimated_price) {
        this.estimated_price = estimated_price;
    }

    /**
     * Boxed, so null is possible. That is why isDiscountVisible checks for null before comparing
     * the value with 0.
     */
    private Integer estimated_price;

    public List<String> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<String> feature_list) {
        this.feature_list = feature_list;
    }

    /**
     * A public field that also has a getter and setter, so it can be read or written either way.
     */
    public TiedSaleEventsBean tied_sale_events;

    /**
     * Returns the same coupon_info object as getCoupon_info; both names lead to the same instance.
     */
    public DiscountInfo getDiscountInfo() {
        return coupon_info;
    }

    public DiscountInfo getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(DiscountInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    public int getTied_sale_course_count() {
        return tied_sale_course_count;
    }

    public void setTied_sale_course_count(int tied_sale_course_count) {
        this.tied_sale_course_count = tied_sale_course_count;
    }

    /**
     * Starts at 0 and changes only through its setter or parsed data; nothing in this class counts
     * tied_skus to produce it.
     */
    private int tied_sale_course_count=0;

    /**
     * Starts at 0 and is not summed from the TiedSkuBean prices here; it holds only what was set
     * or parsed.
     */
    private int tied_sale_total_price=0;

    public int getTied_sale_total_price() {
        return tied_sale_total_price;
    }

    public void setTied_sale_total_price(int tied_sale_total_price) {
        this.tied_sale_total_price = tied_sale_total_price;
    }

    public TiedSaleEventsBean getTied_sale_events() {
        return tied_sale_events;
    }

    public void setTied_sale_events(TiedSaleEventsBean tied_sale_events) {
        this.tied_sale_events = tied_sale_events;
    }

    /**
     * Wraps the list of tied-sale events; the list is passed through as is.
     */
    public static class TiedSaleEventsBean {
        private List<EventBean> events;

        public List<EventBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventBean> events) {
            this.events = events;
        }
    }

    /**
     * One tied-sale event. start_time and end_time are Strings that are not parsed here, and
     * tied_skus holds the items in the event.
     */
    public static class EventBean {
        private String end_time;
        private String id;
        private String name;
        private String start_time;
        private List<TiedSkuBean> tied_skus;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public List<TiedSkuBean> getTied_skus() {
            return tied_skus;
        }

        public void setTied_skus(List<TiedSkuBean> tied_skus) {
            this.tied_skus = tied_skus;
        }
    }

    /**
     * One item in a tied-sale event. It has two int prices and two flags, isSelected and
     * is_enabled, which are kept independently.
     */
    public static class TiedSkuBean {
        private String name;
        private String number;
        private int origin_price;
        private String picture;
        private int price;
        /**
         * Its accessors are isSelected and setSelected, not following the isIs_ naming that the
         * other flags use.
         */
        private boolean isSelected;
        private String spu_number;
        private String sub_name;
        private String uid;
        private boolean is_enabled;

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

        public int getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(int origin_price) {
            this.origin_price = origin_price;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getSpu_number() {
            return spu_number;
        }

        public void setSpu_number(String spu_number) {
            this.spu_number = spu_number;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public boolean isIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(boolean is_enabled) {
            this.is_enabled = is_enabled;
        }
    }


    /**
     * Coupon data. Besides its raw lists, it builds two merged lists: allCoupons and couponsPop.
     */
    public static class DiscountInfo {
        /**
         * Read by the outer isDiscountVisible. It is not derived from whether any of the lists are
         * empty.
         */
        private boolean has_coupon;
        private List<DiscountBean> receivable_coupons;
        private List<DiscountBean> received_deposit_coupons;
        private List<DiscountBean> received_coupons;
        private List<String> received_coupons_display;

        /**
         * allCoupons and couponsPop start null and are filled on the first call to their getters.
         * There are no setters for the three source lists they read, apart from
         * setReceivable_coupons and setReceived_coupons, and calling those after the first read
         * does not rebuild the cached lists.
         */
        private  List<DiscountBean> allCoupons;
        private List<DiscountBean> couponsPop;

        /**
         * Merges the lists in this order: received_deposit_coupons, then receivable_coupons, then
         * received_coupons. Example: deposit [A], receivable [B, C], received [D] gives [A, B, C,
         * D]. The same cached list object comes back every time, so changes a caller makes to it
         * persist. Duplicates are not removed.
         */
        public List<DiscountBean> getAllCoupons() {
            // Because the null test guards the build, the merge runs only once; when all three
            // sources are empty the result is an empty list, never null.
            if(allCoupons == null){
                allCoupons = new ArrayList<>();
                // CollectionUtils.isNotEmpty returns false for both a null and an empty list, so a
                // missing source list is simply skipped.
                if(CollectionUtils.isNotEmpty(received_deposit_coupons)){
                    allCoupons.addAll(received_deposit_coupons);
                }
                if(CollectionUtils.isNotEmpty(receivable_coupons)){
                    allCoupons.addAll(receivable_coupons);
                }
                if(CollectionUtils.isNotEmpty(received_coupons)){
                    allCoupons.addAll(received_coupons);
                }
            }
            return allCoupons;
        }

        /**
         * Like getAllCoupons, but without receivable_coupons: deposit coupons first, then received
         * coupons. With the example above, the result is [A, D]. It is cached the same way.
         */
        public List<DiscountBean> getCouponsPop() {
            if(couponsPop == null){
                couponsPop = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(received_deposit_coupons)){
                    couponsPop.addAll(received_deposit_coupons);
                }
                if(CollectionUtils.isNotEmpty(received_coupons)){
                    couponsPop.addAll(received_coupons);
                }
            }
            return couponsPop;
        }

        public boolean isHas_coupon() {
            return has_coupon;
        }

        public void setHas_coupon(boolean has_coupon) {
            this.has_coupon = has_coupon;
        }

        public List<DiscountBean> getReceivable_coupons() {
            return receivable_coupons;
        }

        public void setReceivable_coupons(List<DiscountBean> receivable_coupons) {
            this.receivable_coupons = receivable_coupons;
        }

        public List<DiscountBean> getReceived_coupons() {
            return received_coupons;
        }

        public void setReceived_coupons(List<DiscountBean> received_coupons) {
            this.received_coupons = received_coupons;
        }

        /**
         * Strings, kept apart from the coupon objects; they are not part of either merged list.
         */
        public List<String> getReceived_coupons_display() {
            return received_coupons_display;
        }

        /**
         * This list has a getter but no setter, so it only gets a value from parsed data. It is
         * the first source in both merged lists.
         */
        public List<DiscountBean> getReceived_deposit_coupons() {
            return received_deposit_coupons;
        }
    }

}
