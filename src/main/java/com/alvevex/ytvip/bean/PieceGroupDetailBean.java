/*
 * Holds the detail of one group-buy. It carries product names, a cover, rules and two prices, plus
 * counts of sold, grouped and joined entries. It also carries several forms of the time window and
 * identifiers for the group, item and order. Further fields hold a list of PieceGroupItemBean
 * entries, a list of members, share texts and an image, and link and QR code strings. Most fields
 * have a getter and a setter. user_pgb_stat, wx_public_qrcode and wechat_name have only getters,
 * as does add_time_local in MembersBean, so they keep their defaults unless written directly, for
 * example by reflection. No method computes or checks any value.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class PieceGroupDetailBean {

    private int restricted_num;
    private int saled_num;
    private String img_cover;
    private String rules;
    private int grouped_num;
    private String product_name;
    /**
     * group_price and origin_price are plain ints that read 0 when unset, and nothing here
     * compares them.
     */
    private int group_price;
    /**
     * deadline, limit_end_time, start_time, remained_time, end_timestamp and time_limit are
     * separate fields with different types. None is derived from another, so code that builds this
     * bean must keep them consistent itself.
     */
    private String deadline;
    private String product_number;
    private int origin_price;
    private String product_sub_title;
    /**
     * The SocialBean is held by reference and may be null.
     */
    private SocialBean social;
    private boolean has_join;
    private String group_status_display;
    private String limit_end_time;
    private int remained_time;
    private String start_time;
    /**
     * joined_num is stored separately from members, so it need not equal members.size().
     */
    private int joined_num;
    /**
     * is_effective and has_join are independent flags, and both are false until set.
     */
    private boolean is_effective;
    /**
     * group_status is an int paired with the group_status_display text, and the two are set
     * independently.
     */
    private int group_status;
    private String product_uuid;
    /**
     * pgb_order_uuid, pgb_item_uuid and pgb_uuid are three separate Strings with separate setters,
     * and each is null when unset.
     */
    private String pgb_order_uuid;
    private String pgb_item_uuid;
    private String pgb_uuid;
    /**
     * The elements are Serializable, but this class is not. Only the items, not the whole detail,
     * can go through Java serialization.
     */
    private List<PieceGroupItemBean> pgb_items;
    private String share_image;
    private String share_title;
    private String share_content;
    private long end_timestamp;
    private int time_limit;
    /**
     * mstation_url and mstation_qrcode are plain Strings with setters, and they read null when
     * unset.
     */
    private String mstation_url;
    private String mstation_qrcode;
    private String wx_public_qrcode;
    private String wechat_name;
    /**
     * join_role is an int that reads 0 when unset. MembersBean carries its own int role for each
     * member.
     */
    private int join_role;
    private List<MembersBean> members;
    /**
     * user_pgb_stat has no setter, so it reads 0 unless the field is written directly.
     */
    private int user_pgb_stat;

    public int getUser_pgb_stat() {
        return user_pgb_stat;
    }

    /**
     * This returns the stored list itself, which may be null. Changes a caller makes to the list
     * show up in this bean.
     */
    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public int getJoin_role() {
        return join_role;
    }

    public void setJoin_role(int join_role) {
        this.join_role = join_role;
    }

    public String getWx_public_qrcode() {
        return wx_public_qrcode;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public String getMstation_qrcode() {
        return mstation_qrcode;
    }

    public void setMstation_qrcode(String mstation_qrcode) {
        this.mstation_qrcode = mstation_qrcode;
    }

    public String getMstation_url() {
        return mstation_url;
    }

    public void setMstation_url(String mstation_url) {
        this.mstation_url = mstation_url;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public List<PieceGroupItemBean> getPgb_items() {
        return pgb_items;
    }

    public void setPgb_items(List<PieceGroupItemBean> pgb_items) {
        this.pgb_items = pgb_items;
    }

    public String getPgb_uuid() {
        return pgb_uuid;
    }

    public void setPgb_uuid(String pgb_uuid) {
        this.pgb_uuid = pgb_uuid;
    }

    public String getPgb_item_uuid() {
        return pgb_item_uuid;
    }

    public void setPgb_item_uuid(String pgb_item_uuid) {
        this.pgb_item_uuid = pgb_item_uuid;
    }

    public String getPgb_order_uuid() {
        return pgb_order_uuid;
    }

    public void setPgb_order_uuid(String pgb_order_uuid) {
        this.pgb_order_uuid = pgb_order_uuid;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getRestricted_num() {
        return restricted_num;
    }

    public void setRestricted_num(int restricted_num) {
        this.restricted_num = restricted_num;
    }

    public int getSaled_num() {
        return saled_num;
    }

    public void setSaled_num(int saled_num) {
        this.saled_num = saled_num;
    }

    public String getImg_cover() {
        return img_cover;
    }

    public void setImg_cover(String img_cover) {
        this.img_cover = img_cover;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public int getGrouped_num() {
        return grouped_num;
    }

    public void setGrouped_num(int grouped_num) {
        this.grouped_num = grouped_num;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getGroup_price() {
        return group_price;
    }

    public void setGroup_price(int group_price) {
        this.group_price = group_price;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public int getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(int origin_price) {
        this.origin_price = origin_price;
    }

    public String getProduct_sub_title() {
        return product_sub_title;
    }

    public void setProduct_sub_title(String product_sub_title) {
        this.product_sub_title = product_sub_title;
    }

    public SocialBean getSocial() {
        return social;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public boolean isHas_join() {
        return has_join;
    }

    public void setHas_join(boolean has_join) {
        this.has_join = has_join;
    }

    public String getGroup_status_display() {
        return group_status_display;
    }

    public void setGroup_status_display(String group_status_display) {
        this.group_status_display = group_status_display;
    }

    public String getLimit_end_time() {
        return limit_end_time;
    }

    public void setLimit_end_time(String limit_end_time) {
        this.limit_end_time = limit_end_time;
    }

    public int getRemained_time() {
        return remained_time;
    }

    public void setRemained_time(int remained_time) {
        this.remained_time = remained_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getJoined_num() {
        return joined_num;
    }

    public void setJoined_num(int joined_num) {
        this.joined_num = joined_num;
    }

    public boolean isIs_effective() {
        return is_effective;
    }

    public void setIs_effective(boolean is_effective) {
        this.is_effective = is_effective;
    }

    /**
     * One group member: an int role, face and name strings, and add_time_local, which has a getter
     * but no setter.
     */
    public static class MembersBean {

        private int role;
        private String face;
        private String name;
        private String add_time_local;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No setter pairs with this getter, so the value stays null unless the field is written
         * directly.
         */
        public String getAdd_time_local() {
            return add_time_local;
        }
    }
}
