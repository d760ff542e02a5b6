/*
 * Holds the full detail of one order and turns it into the row list for a multi-type order detail
 * list. Almost every member is a plain accessor; the one piece of logic, getGoodsList, reads
 * order_type and upgrade and emits OrderDetailGoodsTitle and OrderDetailGoodsInfo entries whose
 * item types come from OrderDetailGoodsAdapter, so each section is a heading followed by a goods
 * row. Nested JoinInfoBean carries join discount and combined-product data, and course_exchange
 * reuses OrderBean.CourseChangeBean. Unlike OrderBean, this class is not Serializable.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.alvevex.ytvip.ui.order.adapter.OrderDetailGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields start at 0, false or null until filled, and every object or list getter can return null,
 * including getUpgrade, which getGoodsList checks.
 */
public class OrderDetailBean {

    private JoinInfoBean join_info;
    private String contract_name;
    /**
     * A boxed Integer, so it stays null when no value is present, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer contract_status;
    private String contract_url;
    private int status;
    /**
     * Exposed through getMain_order and setMain_order, whereas OrderBean reaches its field of the
     * same type through getAttached_to.
     */
    private AttachToBean main_order;
    private int order_type;
    private String name;
    /**
     * The price and every concession amount are separate ints, and nothing in this class adds or
     * subtracts them, so any total is worked out by the caller.
     */
    private int adjusted_price;//调整金额
    private int concession;//优惠金额
    private int coupon_concession;
    private int welfare_concession;
    private int deposit_concession;
    private int configuration_id;
    private int quantity;
    private String number;
    private String deadline;
    /**
     * An int like the concession fields, so amounts are whole units and a fractional value cannot
     * be held here.
     */
    private int price;
    private String product_type;
    private String pay_type;
    private String pay_type_display;
    private String pay_time;
    private int class_hours;
    /**
     * valid_type, valid_days, valid_end_time, mycourse_uuid, can_dxm_pay, has_express,
     * orderaddress, has_refund, is_pgb_fail, pgb_item_uuid and product_id have getters but no
     * setters, so outside code can read them but only reflection can fill them.
     */
    private int valid_type;
    private String valid_days;
    private String valid_end_time;
    private String add_time;

    private String mycourse_uuid;
    /**
     * A long, while add_time, pay_time and deadline are Strings; this class converts none of them.
     */
    private long expiry;
    private int price_need_pay;
    /**
     * This class keeps no link between can_dxm_pay and dxm_loan_url; each is set and read on its
     * own.
     */
    private boolean can_dxm_pay;
    private int has_express;
    private AddressBean.ResultsBean orderaddress;
    private boolean has_refund;
    private String deposit_scheduled_refund_time;

    private String refund_source_type;
    private String dxm_loan_url;

    private boolean is_deposit_order;
    /**
     * getGoodsList keys off whether this is null: a non-null value adds a second, original-course
     * section.
     */
    private OrderUpgradeBean upgrade;
    private boolean is_installment;
    /**
     * Independent of is_installment; the list is neither checked nor cleared when the flag is
     * false.
     */
    private List<InstallmentSetBean> installment_set;
    private TransferDetailInfo transfer;
    /**
     * The getters for sub_orders, installment_set and the join lists return the stored list
     * itself, so a caller's edits change this bean.
     */
    private List<SubOrderBean> sub_orders;
    private TransferPayment payment;

    /**
     * Declared inside OrderBean, so this value is Serializable even though the class holding it is
     * not.
     */
    private OrderBean.CourseChangeBean course_exchange;
    private boolean is_pgb_fail;
    private String pgb_item_uuid;
    private String product_id;
    private boolean usage_status_display;
    private String course_number;

    public String getAdd_time() {
        return add_time;
    }

    public int getAdjusted_price() {
        return adjusted_price;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public int getConcession() {
        return concession;
    }

    public int getConfiguration_id() {
        return configuration_id;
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

    public int getCoupon_concession() {
        return coupon_concession;
    }

    public OrderBean.CourseChangeBean getCourse_exchange() {
        return course_exchange;
    }

    public String getCourse_number() {
        return course_number;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getDeposit_concession() {
        return deposit_concession;
    }

    public String getDeposit_scheduled_refund_time() {
        return deposit_scheduled_refund_time;
    }

    public String getDxm_loan_url() {
        return dxm_loan_url;
    }

    public long getExpiry() {
        return expiry;
    }

    /*合二为一，只是类型不同*/
    public List<MultiItemEntity> getGoodsList() {
        // Builds a new list on each call, so callers may change it freely. It holds two rows, or
        // four when upgrade is set: a title, an info row tagged TYPE_NEW_COURSE, then for an
        // upgrade a title "原课程" and an info row tagged TYPE_ORIGINAL_COURSE.
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        // The first test wins: order_type 7 gives "定制课程信息" whether or not upgrade is set;
        // otherwise a null upgrade gives "商品信息" and a non-null one gives "新课程". For example,
        // order_type 7 with an upgrade still yields four rows, titled "定制课程信息" then "原课程".
        String title = 7 == order_type ? "定制课程信息" : null == upgrade ? "商品信息" : "新课程";
        list.add(new OrderDetailGoodsTitle(title));
        list.add(new OrderDetailGoodsInfo(OrderDetailGoodsAdapter.TYPE_NEW_COURSE, this));
        // Only this null check decides the original-course section; order_type plays no part here.
        if (null != upgrade) {
            // Appended after the new-course rows, so the original course always comes second.
            list.add(new OrderDetailGoodsTitle("原课程"));
            list.add(new OrderDetailGoodsInfo(OrderDetailGoodsAdapter.TYPE_ORIGINAL_COURSE, this));
        }
        // Never null and never empty; the smallest result is two rows.
        return list;
    }

    public int getHas_express() {
        return has_express;
    }

    public List<InstallmentSetBean> getInstallment_set() {
        return installment_set;
    }

    public JoinInfoBean getJoin_info() {
        return join_info;
    }

    public AttachToBean getMain_order() {
        return main_order;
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

    public AddressBean.ResultsBean getOrderaddress() {
        return orderaddress;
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

    public TransferPayment getPayment() {
        return payment;
    }

    public String getPgb_item_uuid() {
        return pgb_item_uuid;
    }

    public int getPrice() {
        return price;
    }

    public int getPrice_need_pay() {
        return price_need_pay;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefund_source_type() {
        return refund_source_type;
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

    public OrderUpgradeBean getUpgrade() {
        return upgrade;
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

    public int getWelfare_concession() {
        return welfare_concession;
    }

    public boolean isCan_dxm_pay() {
        return can_dxm_pay;
    }

    public boolean isHas_refund() {
        return has_refund;
    }

    public boolean isIs_deposit_order() {
        return is_deposit_order;
    }

    public boolean isIs_installment() {
        return is_installment;
    }

    public boolean isIs_pgb_fail() {
        return is_pgb_fail;
    }

    public boolean isUsage_status_display() {
        return usage_status_display;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdjusted_price(int adjusted_price) {
        this.adjusted_price = adjusted_price;
    }

    public void setClass_hours(int class_hours) {
        this.class_hours = class_hours;
    }

    public void setConcession(int concession) {
        this.concession = concession;
    }

    public void setConfiguration_id(int configuration_id) {
        this.configuration_id = configuration_id;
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

    public void setCoupon_concession(int coupon_concession) {
        this.coupon_concession = coupon_concession;
    }

    public void setCourse_exchange(OrderBean.CourseChangeBean course_exchange) {
        this.course_exchange = course_exchange;
    }

    public void setCourse_number(String course_number) {
        this.course_number = course_number;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDeposit_concession(int deposit_concession) {
        this.deposit_concession = deposit_concession;
    }

    public void setDeposit_scheduled_refund_time(String deposit_scheduled_refund_time) {
        this.deposit_scheduled_refund_time = deposit_scheduled_refund_time;
    }

    public void setDxm_loan_url(String dxm_loan_url) {
        this.dxm_loan_url = dxm_loan_url;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setInstallment_set(List<InstallmentSetBean> installment_set) {
        this.installment_set = installment_set;
    }

    public void setIs_deposit_order(boolean is_deposit_order) {
        this.is_deposit_order = is_deposit_order;
    }

    public void setIs_installment(boolean is_installment) {
        this.is_installment = is_installment;
    }

    public void setJoin_info(JoinInfoBean join_info) {
        this.join_info = join_info;
    }

    public void setMain_order(AttachToBean main_order) {
        this.main_order = main_order;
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

    public void setPayment(TransferPayment payment) {
        this.payment = payment;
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

    public void setRefund_source_type(String refund_source_type) {
        this.refund_source_type = refund_source_type;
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

    public void setUpgrade(OrderUpgradeBean upgrade) {
        this.upgrade = upgrade;
    }

    public void setUsage_status_display(boolean usage_status_display) {
        this.usage_status_display = usage_status_display;
    }

    public void setWelfare_concession(int welfare_concession) {
        this.welfare_concession = welfare_concession;
    }


    /**
     * Groups a single discount record with a list of combined products; either can be null when
     * absent.
     */
    public static class JoinInfoBean {
        private JoinDiscountInfoBean join_discount_info;
        private List<JoinCombInfoBean> join_comb_info;

        public List<JoinCombInfoBean> getJoin_comb_info() {
            return join_comb_info;
        }

        public JoinDiscountInfoBean getJoin_discount_info() {
            return join_discount_info;
        }

        public void setJoin_comb_info(List<JoinCombInfoBean> join_comb_info) {
            this.join_comb_info = join_comb_info;
        }

        public void setJoin_discount_info(JoinDiscountInfoBean join_discount_info) {
            this.join_discount_info = join_discount_info;
        }

        public static class JoinDiscountInfoBean {

            /**
             * No setter, so amount keeps its default of 0 unless set by reflection.
             */
            private int amount;
            private float discount;

            public int getAmount() {
                return amount;
            }

            public float getDiscount() {
                return discount;
            }

            /**
             * Takes an int, which Java widens to float, so calls through here store only whole
             * numbers such as 8.0; a fractional value like 8.5 can reach the field only by
             * reflection.
             */
            public void setDiscount(int discount) {
                this.discount = discount;
            }
        }

        public static class JoinCombInfoBean {

            private String uuid;
            private String product_uuid;
            private String product_name;
            /**
             * Gson reads and writes this field under the JSON key "price" rather than its Java
             * name priceX; as an Integer it stays null when the key is missing.
             */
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

            public String getUuid() {
                return uuid;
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

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
