/*
 * Describes a joint-purchase activity as a Serializable data holder. It holds an activity type
 * with its display text, start and end times as text and as long timestamps, a price, product
 * identifiers, six JointDiscountBean limits and a list of RelatedGroupsBean entries. Each related
 * group carries its own min and max JointDiscountBean plus a list of CoursesBean items. Each
 * course carries a price, product fields and a selection flag that callers can toggle. Gson's
 * @SerializedName maps the JSON keys name, price and uuid onto the X-suffixed fields at both
 * levels that use them.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JointInfoBean implements Serializable {

    /**
     * Fields are private and there is no constructor, so anything left unfilled keeps its default:
     * null for strings, lists and discount beans, and 0 for ints and longs.
     */
    private int activity_type;
    private String activity_type_display;
    /**
     * class_hours, deadline and discount_note have getters but no setters, so only code that
     * writes the private fields directly can fill them, for example a reflective reader such as
     * Gson.
     */
    private int class_hours;
    private String deadline;
    private String discount_note;
    private String end_time;
    private long end_timestamp;
    private String join_course_uuid;
    private String group_uuid;
    private String group_name;
    /**
     * Six discount limits: an overall max and min, plus separate max and min pairs for subj_2 and
     * subj_3. Each is null unless supplied, so callers must check it before reading amount or
     * discount.
     */
    private JointDiscountBean max_discount, min_discount, subj_2_max_discount, subj_2_min_discount
            , subj_3_max_discount, subj_3_min_discount;
    /**
     * Gson reads and writes this field under the JSON key "name"; the Java name nameX only matters
     * to code that uses the accessors.
     */
    @SerializedName("name")
    private String nameX;
    /**
     * Mapped to the JSON key "price" and held as an int, so a fractional price cannot be
     * represented here.
     */
    @SerializedName("price")
    private int priceX;
    private String product_name;
    private String product_uuid;
    private List<RelatedGroupsBean> related_groups;
    private String start_time;
    private long start_timestamp;
    /**
     * Mapped to the JSON key "uuid".
     */
    @SerializedName("uuid")
    private String uuidX;

    public int getActivity_type() {
        return activity_type;
    }

    public String getActivity_type_display() {
        return activity_type_display;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDiscount_note() {
        return discount_note;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public String getJoin_course_uuid() {
        return join_course_uuid;
    }

    public JointDiscountBean getMax_discount() {
        return max_discount;
    }

    public JointDiscountBean getMin_discount() {
        return min_discount;
    }

    public String getNameX() {
        return nameX;
    }

    public int getPriceX() {
        return priceX;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public List<RelatedGroupsBean> getRelated_groups() {
        return related_groups;
    }

    public String getStart_time() {
        return start_time;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public JointDiscountBean getSubj_2_max_discount() {
        return subj_2_max_discount;
    }

    public JointDiscountBean getSubj_2_min_discount() {
        return subj_2_min_discount;
    }

    public JointDiscountBean getSubj_3_max_discount() {
        return subj_3_max_discount;
    }

    public JointDiscountBean getSubj_3_min_discount() {
        return subj_3_min_discount;
    }

    public String getUuidX() {
        return uuidX;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setActivity_type_display(String activity_type_display) {
        this.activity_type_display = activity_type_display;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * The parameter is an int widened to long, so this setter can only store values from
     * -2147483648 to 2147483647, while the field and the getter hold the full long range.
     */
    public void setEnd_timestamp(int end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public void setJoin_course_uuid(String join_course_uuid) {
        this.join_course_uuid = join_course_uuid;
    }

    public void setMax_discount(JointDiscountBean max_discount) {
        this.max_discount = max_discount;
    }

    public void setMin_discount(JointDiscountBean min_discount) {
        this.min_discount = min_discount;
    }

    public void setNameX(String nameX) {
        this.nameX = nameX;
    }

    public void setPriceX(int priceX) {
        this.priceX = priceX;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setRelated_groups(List<RelatedGroupsBean> related_groups) {
        this.related_groups = related_groups;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * The same int-to-long widening as in setEnd_timestamp applies to the start timestamp.
     */
    public void setStart_timestamp(int start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public void setSubj_2_max_discount(JointDiscountBean subj_2_max_discount) {
        this.subj_2_max_discount = subj_2_max_discount;
    }

    public void setSubj_2_min_discount(JointDiscountBean subj_2_min_discount) {
        this.subj_2_min_discount = subj_2_min_discount;
    }

    public void setSubj_3_max_discount(JointDiscountBean subj_3_max_discount) {
        this.subj_3_max_discount = subj_3_max_discount;
    }

    public void setSubj_3_min_discount(JointDiscountBean subj_3_min_discount) {
        this.subj_3_min_discount = subj_3_min_discount;
    }

    public void setUuidX(String uuidX) {
        this.uuidX = uuidX;
    }

    /**
     * Must be Serializable because the outer bean is: Java serialization throws
     * NotSerializableException when it reaches an object that is not. The same holds for
     * CoursesBean and JointDiscountBean.
     */
    public static class RelatedGroupsBean implements Serializable {
        private List<CoursesBean> courses;
        /**
         * Group-level discount limits, separate from the activity-wide ones on the outer bean;
         * each is null when not supplied.
         */
        private JointDiscountBean group_max_discount, group_min_discount;
        private String group_name;
        private String group_uuid;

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

        public void setGroup_max_discount(JointDiscountBean group_max_discount) {
            this.group_max_discount = group_max_discount;
        }

        public void setGroup_min_discount(JointDiscountBean group_min_discount) {
            this.group_min_discount = group_min_discount;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_uuid(String group_uuid) {
            this.group_uuid = group_uuid;
        }

        /**
         * One course inside a related group; priceX and uuidX use the same "price" and "uuid" key
         * mappings as the outer bean.
         */
        public static class CoursesBean implements Serializable {
            private boolean isSelect;
            @SerializedName("price")
            private int priceX;
            private String product_name;
            private String product_uuid;
            @SerializedName("uuid")
            private String uuidX;

            public int getPriceX() {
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

            public void setPriceX(int priceX) {
                this.priceX = priceX;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_uuid(String product_uuid) {
                this.product_uuid = product_uuid;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setUuidX(String uuidX) {
                this.uuidX = uuidX;
            }
        }
    }
}
