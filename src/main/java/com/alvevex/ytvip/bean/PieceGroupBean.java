/*
 * Extends SecKillBean with group-buy data: an int presence marker, a nested DataBean for the
 * campaign, and a coupon flag. DataBean holds a limit, sales and group counts, a price,
 * identifiers, button text, two display flags and the campaign window. The window is stored twice,
 * once as text and once as timestamps. Nothing here computes or validates values, so any rule
 * between fields, such as sales against the limit, is left to callers.
 */
package com.alvevex.ytvip.bean;

public class PieceGroupBean extends SecKillBean {

    /**
     * has_piece_group is an int rather than a boolean like has_coupon, so callers compare it with
     * a number. It reads 0 when unset.
     */
    private int has_piece_group;
    /**
     * This field is null when unset, so read it only after a null check.
     */
    private DataBean piece_group;
    private boolean has_coupon;

    public int getHas_piece_group() {
        return has_piece_group;
    }

    public void setHas_piece_group(int has_piece_group) {
        this.has_piece_group = has_piece_group;
    }

    public DataBean getPiece_group() {
        return piece_group;
    }

    public void setPiece_group(DataBean piece_group) {
        this.piece_group = piece_group;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    /**
     * DataBean is only a holder: its getters return the stored fields unchanged. No accessor
     * checks saled_num against restricted_num or grouped_num.
     */
    public static class DataBean {

        private int restricted_num;//拼团限制份数
        private int saled_num;//拼团已售
        private String end_time;//拼团结束时间
        /**
         * status is an int kept beside the get_status_display text, and neither is derived from
         * the other.
         */
        private int status;
        private String number;//编号
        private int grouped_num;//拼团已成功的组团数量
        private String start_time;//拼团开拼时间
        /**
         * price is a plain int that reads 0 when unset; this class does not fix its unit.
         */
        private int price;
        private String name;//发起拼团的商品名称
        private String product_uuid;//发起拼团的商品uuid
        private String uuid;//拼团 uuid
        private String get_status_display;//拼团按钮状态
        /**
         * is_display and is_advance_notice are independent flags, and both are false until set.
         */
        private boolean is_display;//是否实时显示在页面中
        private boolean is_advance_notice;
        /**
         * start_timestamp and end_timestamp are longs stored beside the text fields start_time and
         * end_time. Nothing here keeps the two forms in agreement.
         */
        private long start_timestamp;//拼团开始时间戳
        private long end_timestamp;//拼团结束时间戳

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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getGrouped_num() {
            return grouped_num;
        }

        public void setGrouped_num(int grouped_num) {
            this.grouped_num = grouped_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProduct_uuid() {
            return product_uuid;
        }

        public void setProduct_uuid(String product_uuid) {
            this.product_uuid = product_uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getGet_status_display() {
            return get_status_display;
        }

        public void setGet_status_display(String get_status_display) {
            this.get_status_display = get_status_display;
        }

        public boolean isIs_display() {
            return is_display;
        }

        public void setIs_display(boolean is_display) {
            this.is_display = is_display;
        }

        public boolean isIs_advance_notice() {
            return is_advance_notice;
        }

        public void setIs_advance_notice(boolean is_advance_notice) {
            this.is_advance_notice = is_advance_notice;
        }

        public long getStart_timestamp() {
            return start_timestamp;
        }

        public void setStart_timestamp(long start_timestamp) {
            this.start_timestamp = start_timestamp;
        }

        public long getEnd_timestamp() {
            return end_timestamp;
        }

        public void setEnd_timestamp(long end_timestamp) {
            this.end_timestamp = end_timestamp;
        }
    }
}
