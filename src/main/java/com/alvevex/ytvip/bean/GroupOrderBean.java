/*
 * Holds one order record: product identity, a pair of prices, group counts, a status, and several
 * time and validity values, as plain fields with getters and mostly matching setters. Five fields
 * (pgb_item_uuid, order_number, valid_type, valid_days, valid_end_time) have getters but no
 * setters, so they can be filled only from inside the class or by reflection-based binding. No
 * method computes anything: status text, prices, counts and times are each stored as given and
 * never checked against one another.
 */
package com.alvevex.ytvip.bean;

public class GroupOrderBean {
    private String pgb_item_uuid;
    private String order_number;
    private String pgb_order_uuid;
    private String pgb_uuid;
    private String product_uuid;
    /**
     * group_status and group_status_display are stored independently. The display string is not
     * derived from the int here, so the two can disagree if only one of them is set.
     */
    private int group_status;
    private String group_status_display;
    // 可用日期类型
    private int valid_type;
    // 可用天数
    private String valid_days;
    // 有效期截止日
    private String valid_end_time;
    /**
     * time_limit is an int with no unit stated in this class. It sits beside end_timestamp and
     * remained_time, and nothing here derives any one of them from another.
     */
    private int time_limit;
    // 用户开通的截止日期
    private String deadline;
    /**
     * joined_num and grouped_num are independent ints; the class does not keep either one below or
     * equal to the other.
     */
    private int joined_num;
    private int grouped_num;
    /**
     * Both prices are primitive ints, so an unset price reads as 0 and cannot be told apart from a
     * real price of 0.
     */
    private int group_price;
    private int origin_price;
    private String product_name;
    private String product_number;
    /**
     * end_timestamp is a long while start_time is a String, so the start and end of the same
     * period arrive in different forms and must be converted before they can be compared.
     */
    private long end_timestamp;

    private String start_time;
    /**
     * remained_time is stored as given. It does not count down on its own and only reflects the
     * moment it was set.
     */
    private int remained_time;

    public String getDeadline() {
        return deadline;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public int getGroup_price() {
        return group_price;
    }

    public int getGroup_status() {
        return group_status;
    }

    public String getGroup_status_display() {
        return group_status_display;
    }

    public int getGrouped_num() {
        return grouped_num;
    }

    public int getJoined_num() {
        return joined_num;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getOrigin_price() {
        return origin_price;
    }

    public String getPgb_item_uuid() {
        return pgb_item_uuid;
    }

    public String getPgb_order_uuid() {
        return pgb_order_uuid;
    }

    public String getPgb_uuid() {
        return pgb_uuid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_number() {
        return product_number;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public int getRemained_time() {
        return remained_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTime_limit() {
        return time_limit;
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

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public void setGroup_price(int group_price) {
        this.group_price = group_price;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public void setGroup_status_display(String group_status_display) {
        this.group_status_display = group_status_display;
    }

    public void setGrouped_num(int grouped_num) {
        this.grouped_num = grouped_num;
    }

    public void setJoined_num(int joined_num) {
        this.joined_num = joined_num;
    }

    public void setOrigin_price(int origin_price) {
        this.origin_price = origin_price;
    }

    public void setPgb_order_uuid(String pgb_order_uuid) {
        this.pgb_order_uuid = pgb_order_uuid;
    }

    public void setPgb_uuid(String pgb_uuid) {
        this.pgb_uuid = pgb_uuid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setRemained_time(int remained_time) {
        this.remained_time = remained_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }
}
