/*
 * Describes one line of an order. It holds the purchased SKU with its name, number, picture,
 * product type and quantity, and the unit, original, discount and payable amounts. Three nested
 * blocks hold a benefit source, a year range and course validity terms. It is a mutable holder
 * with a getter and setter for every field and no logic. Nothing here computes or checks how the
 * amounts relate, so payable_amount is stored as given rather than derived from original_price,
 * discount_amount or quantity.
 */
package com.alvevex.ytvip.bean;

public class SubOrderBean {
    private BenefitBean benefit;
    /**
     * The nested objects are references that stay null when not set, so check them before chained
     * reads such as getCourse().getValid_days().
     */
    private ChangXueBean chang_xue;
    private CourseBean course;
    /**
     * The amounts are ints, so a fractional value cannot be held and the unit is whatever the
     * source uses; each defaults to 0 when unset.
     */
    private int discount_amount;
    private String number;
    private int original_price;
    private int payable_amount;
    private String product_type;
    private int quantity;
    private String sku_id;
    private String sku_name;
    private String sku_number;
    private String sku_picture;
    private int unit_price;

    public BenefitBean getBenefit() {
        return benefit;
    }

    public ChangXueBean getChang_xue() {
        return chang_xue;
    }

    public CourseBean getCourse() {
        return course;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public String getNumber() {
        return number;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public int getPayable_amount() {
        return payable_amount;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getSku_picture() {
        return sku_picture;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setBenefit(BenefitBean benefit) {
        this.benefit = benefit;
    }

    public void setChang_xue(ChangXueBean chang_xue) {
        this.chang_xue = chang_xue;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPayable_amount(int payable_amount) {
        this.payable_amount = payable_amount;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setSku_picture(String sku_picture) {
        this.sku_picture = sku_picture;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public static class BenefitBean {
        private String source_type;

        public String getSource_type() {
            return source_type;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }
    }

    /**
     * A year range held as two ints. Nothing enforces end_year >= year, and both read 0 when
     * unset.
     */
    public static class ChangXueBean {
        private int end_year;
        private int year;

        public int getEnd_year() {
            return end_year;
        }

        public int getYear() {
            return year;
        }

        public void setEnd_year(int end_year) {
            this.end_year = end_year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Course validity terms: valid_days is a day count and valid_end_time is an unparsed string,
     * while valid_type is an int kept as received, so callers decide which of the two applies.
     */
    public static class CourseBean {
        private int class_hours;
        private int valid_days;
        private String valid_end_time;
        private int valid_type;

        public int getClass_hours() {
            return class_hours;
        }

        public int getValid_days() {
            return valid_days;
        }

        public String getValid_end_time() {
            return valid_end_time;
        }

        public int getValid_type() {
            return valid_type;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public void setValid_days(int valid_days) {
            this.valid_days = valid_days;
        }

        public void setValid_end_time(String valid_end_time) {
            this.valid_end_time = valid_end_time;
        }

        public void setValid_type(int valid_type) {
            this.valid_type = valid_type;
        }
    }
}
