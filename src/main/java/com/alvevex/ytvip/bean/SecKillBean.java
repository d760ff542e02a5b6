/*
 * Describes a flash-sale state: two int flags, a year string and one nested sale record. The
 * record holds a price, stock figures, time-of-day bounds, absolute timestamps, countdowns and a
 * platform list. SecKillBean adds these fields on top of whatever CustomizeBean declares.
 * FlashSaleBean is a plain holder with accessors only, so no value is checked, converted or
 * derived here, and any relation between its fields comes from the data source.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class SecKillBean extends CustomizeBean {

    /**
     * flash_sale : {"uuid":"95750f6d-cfb6-44ca-9f67-ccee76827c50","product_uuid":"66fa8a9f-bea9-46eb-827c-5005524df453","pro_act_uuid":"661f3b72-5812-4097-8e03-5f7bde95b13b","name":"测试测试测试","quantity":1000,"fake_quantity":20,"price":"1.00","stock":30,"pre_stock":40,"sort":100,"sale_num":0,"start_time":"10:00:00","end_time":"18:00:00","start_timestamp":1582016400,"end_timestamp":1582045200,"warm_start_time":"2020-02-18 09:00:00","activity_type":8,"activity_type_display":"天天秒杀","platforms":[1,2,3],"is_subscribe":false,"advance_countdown":0,"end_time_countdown":33404,"system_timestamp":1582012796}
     * has_flash_sale : 1
     * has_flash_sale_advance : 1
     * year : 2019
     */

    private FlashSaleBean flash_sale;
    /**
     * Held as an int rather than a boolean, with the sample value 1; an unset field reads 0.
     */
    private int has_flash_sale;
    private int has_flash_sale_advance;
    /**
     * year is text, not a number, so comparisons on it are string comparisons unless it is parsed.
     */
    private String year;

    public FlashSaleBean getFlash_sale() {
        return flash_sale;
    }

    public int getHas_flash_sale() {
        return has_flash_sale;
    }

    public int getHas_flash_sale_advance() {
        return has_flash_sale_advance;
    }

    public String getYear() {
        return year;
    }

    /**
     * Stores the reference given; flash_sale stays null when never set, so check it before calling
     * its getters.
     */
    public void setFlash_sale(FlashSaleBean flash_sale) {
        this.flash_sale = flash_sale;
    }

    public void setHas_flash_sale(int has_flash_sale) {
        this.has_flash_sale = has_flash_sale;
    }

    public void setHas_flash_sale_advance(int has_flash_sale_advance) {
        this.has_flash_sale_advance = has_flash_sale_advance;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public static class FlashSaleBean {
        /**
         * uuid : 95750f6d-cfb6-44ca-9f67-ccee76827c50
         * product_uuid : 66fa8a9f-bea9-46eb-827c-5005524df453
         * pro_act_uuid : 661f3b72-5812-4097-8e03-5f7bde95b13b
         * name : 测试测试测试
         * quantity : 1000
         * fake_quantity : 20
         * price : 1.00
         * stock : 30
         * pre_stock : 40
         * sort : 100
         * sale_num : 0
         * start_time : 10:00:00
         * end_time : 18:00:00
         * start_timestamp : 1582016400
         * end_timestamp : 1582045200
         * warm_start_time : 2020-02-18 09:00:00
         * activity_type : 8
         * activity_type_display : 天天秒杀
         * platforms : [1,2,3]
         * is_subscribe : false
         * advance_countdown : 0
         * end_time_countdown : 33404
         * system_timestamp : 1582012796
         */

        private String uuid;
        /**
         * Identifiers are kept as strings in the sample's UUID form and are never parsed here.
         */
        private String product_uuid;
        private String pro_act_uuid;
        private String name;
        /**
         * quantity, fake_quantity, stock, pre_stock and sale_num are independent ints with sample
         * values 1000, 20, 30, 40 and 0. Nothing here ties them together.
         */
        private int quantity;
        private int fake_quantity;
        /**
         * Price stays as decimal text such as "1.00", which keeps its exact digits; parse it where
         * arithmetic is needed.
         */
        private String price;
        private int stock;
        private int pre_stock;
        private int sort;
        private int sale_num;
        /**
         * start_time and end_time carry only a time of day in HH:mm:ss form, while the timestamps
         * below carry the full instant.
         */
        private String start_time;
        private String end_time;
        /**
         * In the sample, end_timestamp minus start_timestamp is 1582045200 − 1582016400 = 28800,
         * which is 8 hours in seconds and matches the 10:00:00 to 18:00:00 window. A long holds
         * these values without the overflow an int would hit past 2147483647.
         */
        private long start_timestamp;
        private long end_timestamp;
        /**
         * Date-time text in yyyy-MM-dd HH:mm:ss form per the sample, stored unparsed.
         */
        private String warm_start_time;
        /**
         * The numeric type and its display text are stored side by side, and nothing keeps them in
         * step.
         */
        private int activity_type;
        private String activity_type_display;
        private boolean is_subscribe;
        /**
         * Countdowns are ints while the timestamps are longs; both are stored as received and not
         * recomputed from system_timestamp here.
         */
        private int advance_countdown;
        private int end_time_countdown;
        private long system_timestamp;
        /**
         * Boxed Integer elements, so an element may be null, and unboxing it to an int would throw
         * NullPointerException; the sample holds 1, 2 and 3.
         */
        private List<Integer> platforms;

        public String getUuid() {
            return uuid;
        }

        public String getProduct_uuid() {
            return product_uuid;
        }

        public String getPro_act_uuid() {
            return pro_act_uuid;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getFake_quantity() {
            return fake_quantity;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public int getPre_stock() {
            return pre_stock;
        }

        public int getSort() {
            return sort;
        }

        public int getSale_num() {
            return sale_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public long getStart_timestamp() {
            return start_timestamp;
        }

        public long getEnd_timestamp() {
            return end_timestamp;
        }

        public String getWarm_start_time() {
            return warm_start_time;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public String getActivity_type_display() {
            return activity_type_display;
        }

        /**
         * Named isIs_subscribe because the field itself starts with is_.
         */
        public boolean isIs_subscribe() {
            return is_subscribe;
        }

        public int getAdvance_countdown() {
            return advance_countdown;
        }

        public int getEnd_time_countdown() {
            return end_time_countdown;
        }

        public long getSystem_timestamp() {
            return system_timestamp;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Integer> getPlatforms() {
            return platforms;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setProduct_uuid(String product_uuid) {
            this.product_uuid = product_uuid;
        }

        public void setPro_act_uuid(String pro_act_uuid) {
            this.pro_act_uuid = pro_act_uuid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setFake_quantity(int fake_quantity) {
            this.fake_quantity = fake_quantity;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setPre_stock(int pre_stock) {
            this.pre_stock = pre_stock;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart_timestamp(long start_timestamp) {
            this.start_timestamp = start_timestamp;
        }

        public void setEnd_timestamp(long end_timestamp) {
            this.end_timestamp = end_timestamp;
        }

        public void setWarm_start_time(String warm_start_time) {
            this.warm_start_time = warm_start_time;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public void setActivity_type_display(String activity_type_display) {
            this.activity_type_display = activity_type_display;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public void setAdvance_countdown(int advance_countdown) {
            this.advance_countdown = advance_countdown;
        }

        public void setEnd_time_countdown(int end_time_countdown) {
            this.end_time_countdown = end_time_countdown;
        }

        public void setSystem_timestamp(long system_timestamp) {
            this.system_timestamp = system_timestamp;
        }

        public void setPlatforms(List<Integer> platforms) {
            this.platforms = platforms;
        }
    }
}
