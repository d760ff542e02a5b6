/*
 * Holds one order as a plain Serializable record of private fields with getters and setters and no
 * logic, so every value a caller reads is exactly what a setter or a deserializer last stored.
 * Nested data hangs off it: lists of installment and sub-order entries, an optional
 * course-exchange record declared below, transfer details and a link to a main order. With no
 * constructor, a fresh instance starts at Java defaults (0 for numbers, false for flags, null for
 * strings, lists and objects), so callers must null-check object and list values before use.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies written before the change fail to read back with
 * InvalidClassException.
 */
public class OrderBean implements Serializable {

    private String contract_name;
    /**
     * A boxed Integer, unlike the int status field, so it can be null when no value was set;
     * unboxing the getter's result into an int then throws NullPointerException.
     */
    private Integer contract_status;
    private String contract_url; //签合同url
    private int status;
    private int order_type;
    private String name;
    private int quantity;
    private String number;
    private String deadline;
    private String product_type;
    private int concession;
    /**
     * Writing an order out also writes these lists and every nested object, so each non-null
     * element must itself be Serializable or ObjectOutputStream throws NotSerializableException.
     */
    private List<InstallmentSetBean> installment_set;
    private List<SubOrderBean> sub_orders;
    /**
     * The nested CourseChangeBean below is Serializable, so this field can be written out with
     * the order.
     */
    private CourseChangeBean course_exchange;
    private boolean is_installment;

    private String pay_type;
    private String pay_type_display;
    private String pay_time;
    private int price_need_pay;
    /**
     * mycourse_uuid, has_refund, the valid_* fields and has_express have getters but no setters;
     * as private fields they change only from inside this class or by reflection, and otherwise
     * keep their defaults.
     */
    private String mycourse_uuid;
    /**
     * Stored as a long, while deadline, pay_time and the other times here are Strings; this class
     * converts none of them, so any date formatting is done by the caller.
     */
    private long expiry;
    private boolean has_refund;
    private String deposit_scheduled_refund_time;
    private boolean show_chang_xue_tag;
    private boolean contains_benefits;
    private boolean contains_multi_products;
    /**
     * A String here, while OrderSuccessBean keeps valid_days as an int, so the same name carries
     * different types across these beans and copying between them needs a conversion.
     */
    private String valid_days;//权益有效期
    private String valid_end_time;

    private int class_hours;
    private int valid_type;

    /**
     * An int rather than a boolean, so callers test it against a number; it is 0 until filled.
     */
    private int has_express;

    private TransferDetailInfo transfer;
    /**
     * Reached only through getAttached_to and setAttached_to, whose names do not match the field,
     * so a mapper that binds by field name sees main_order while one that binds by accessor sees
     * attached_to.
     */
    private AttachToBean main_order;

    public AttachToBean getAttached_to() {
        return main_order;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public int getConcession() {
        return concession;
    }

    public String getContract_name() {
        return contract_name;
    }

    public Integer getContract_status() {
        return contract_status;
    }

    public String getContract_url() {
        return contract_url;
    }

    public CourseChangeBean getCourse_exchange() {
        return course_exchange;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDeposit_scheduled_refund_time() {
        return deposit_scheduled_refund_time;
    }

    public long getExpiry() {
        return expiry;
    }

    public int getHas_express() {
        return has_express;
    }

    public boolean getHas_refund() {
        return has_refund;
    }

    /**
     * Returns the stored list itself, not a copy, so edits a caller makes to it show up in this
     * order; it is null until set.
     */
    public List<InstallmentSetBean> getInstallment_set() {
        return installment_set;
    }

    public String getMycourse_uuid() {
        return mycourse_uuid;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_type_display() {
        return pay_type_display;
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

    public int getStatus() {
        return status;
    }

    public List<SubOrderBean> getSub_orders() {
        return sub_orders;
    }

    public TransferDetailInfo getTransfer() {
        return transfer;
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

    public boolean isContains_benefits() {
        return contains_benefits;
    }

    public boolean isContains_multi_products() {
        return contains_multi_products;
    }

    public boolean isIs_installment() {
        return is_installment;
    }

    public boolean isShow_chang_xue_tag() {
        return show_chang_xue_tag;
    }

    public void setAttached_to(AttachToBean main_order) {
        this.main_order = main_order;
    }

    public void setClass_hours(int class_hours) {
        this.class_hours = class_hours;
    }

    public void setConcession(int concession) {
        this.concession = concession;
    }

    public void setContains_benefits(boolean contains_benefits) {
        this.contains_benefits = contains_benefits;
    }

    public void setContains_multi_products(boolean contains_multi_products) {
        this.contains_multi_products = contains_multi_products;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public void setContract_status(Integer contract_status) {
        this.contract_status = contract_status;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public void setCourse_exchange(CourseChangeBean course_exchange) {
        this.course_exchange = course_exchange;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDeposit_scheduled_refund_time(String deposit_scheduled_refund_time) {
        this.deposit_scheduled_refund_time = deposit_scheduled_refund_time;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setInstallment_set(List<InstallmentSetBean> installment_set) {
        this.installment_set = installment_set;
    }

    public void setIs_installment(boolean is_installment) {
        this.is_installment = is_installment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_type_display(String pay_type_display) {
        this.pay_type_display = pay_type_display;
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

    public void setShow_chang_xue_tag(boolean show_chang_xue_tag) {
        this.show_chang_xue_tag = show_chang_xue_tag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_orders(List<SubOrderBean> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public void setTransfer(TransferDetailInfo transfer) {
        this.transfer = transfer;
    }

    /**
     * Also used by OrderDetailBean for its course_exchange field, so a change here alters both
     * beans. Its status is a String, unlike the int status of the enclosing order.
     */
    public static class CourseChangeBean implements Serializable {
        private String id;
        private String status;
        private boolean need_user_confirm;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public boolean isNeed_user_confirm() {
            return need_user_confirm;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNeed_user_confirm(boolean need_user_confirm) {
            this.need_user_confirm = need_user_confirm;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
