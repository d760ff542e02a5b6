/*
 * Holds the details of a course change as plain data: the new course, the original course, the
 * original order and its buyer, a cost breakdown, and refund and confirmation fields. Each field
 * is reached through a getter and setter pair with no logic. The outer fields point to four nested
 * types (Empty, NewCourseBean, OrigCourseBean, OrigOrderBean); OrigOrderBean in turn holds a
 * UserClass, and Empty holds a list of CostBean. Nothing is validated or computed, so every
 * reference and Integer field may be null until it is set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ChangeCourseDetailBean {

  /**
   * Typed as Empty, which still carries data: a long total and a list of CostBean line items.
   */
  private Empty deduction;
  private NewCourseBean new_course;
  private OrigCourseBean orig_course;
  private OrigOrderBean orig_order;
  /**
   * Boxed Integer, unlike the long prices in the nested course types, so it is null when never
   * set, and unboxing it into an int then throws NullPointerException.
   */
  private Integer payment;
  private String prompt_after_agree;
  /**
   * Also a boxed Integer, so it needs the same null check as payment before arithmetic.
   */
  private Integer refund_amount;
  /**
   * Times such as refund_time, user_confirm_expiration and user_confirmed_at are kept as raw
   * strings, with no parsing or format check here.
   */
  private String refund_time;
  /**
   * status and status_text are independent strings, so setting one leaves the other unchanged.
   */
  private String status;
  private String status_text;
  private String user_confirm_expiration;
  private String user_confirmed_at;
  private String user_reject_reason;
  /**
   * A separate string from status, kept and set on its own.
   */
  private String user_status;

  public Empty getDeduction() {
    return deduction;
  }

  public NewCourseBean getNew_course() {
    return new_course;
  }

  public OrigCourseBean getOrig_course() {
    return orig_course;
  }

  public OrigOrderBean getOrig_order() {
    return orig_order;
  }

  public Integer getPayment() {
    return payment;
  }

  public String getPrompt_after_agree() {
    return prompt_after_agree;
  }

  public Integer getRefund_amount() {
    return refund_amount;
  }

  public String getRefund_time() {
    return refund_time;
  }

  public String getStatus() {
    return status;
  }

  public String getStatus_text() {
    return status_text;
  }

  public String getUser_confirm_expiration() {
    return user_confirm_expiration;
  }

  public String getUser_confirmed_at() {
    return user_confirmed_at;
  }

  public String getUser_reject_reason() {
    return user_reject_reason;
  }

  public String getUser_status() {
    return user_status;
  }

  /**
   * Setters store the reference as given, so later changes to the passed object show through the
   * getter.
   */
  public void setDeduction(Empty deduction) {
    this.deduction = deduction;
  }

  public void setNew_course(
      NewCourseBean new_course) {
    this.new_course = new_course;
  }

  public void setOrig_course(
      OrigCourseBean orig_course) {
    this.orig_course = orig_course;
  }

  public void setOrig_order(
      OrigOrderBean orig_order) {
    this.orig_order = orig_order;
  }

  public void setPayment(Integer payment) {
    this.payment = payment;
  }

  public void setPrompt_after_agree(String prompt_after_agree) {
    this.prompt_after_agree = prompt_after_agree;
  }

  public void setRefund_amount(Integer refund_amount) {
    this.refund_amount = refund_amount;
  }

  public void setRefund_time(String refund_time) {
    this.refund_time = refund_time;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatus_text(String status_text) {
    this.status_text = status_text;
  }

  public void setUser_confirm_expiration(String user_confirm_expiration) {
    this.user_confirm_expiration = user_confirm_expiration;
  }

  public void setUser_confirmed_at(String user_confirmed_at) {
    this.user_confirmed_at = user_confirmed_at;
  }

  public void setUser_reject_reason(String user_reject_reason) {
    this.user_reject_reason = user_reject_reason;
  }

  public void setUser_status(String user_status) {
    this.user_status = user_status;
  }

  /**
   * total is a primitive long that reads 0 when absent, and overview stays null until set. total
   * is not computed from the entries' fees, so the two can disagree.
   */
  public static class Empty {

    private long total;
    private List<CostBean> overview;

    public long getTotal() {
      return total;
    }

    public List<CostBean> getOverview() {
      return overview;
    }

    public void setTotal(long total) {
      this.total = total;
    }

    /**
     * Keeps the caller's list itself, so adding to that list later changes what getOverview
     * returns.
     */
    public void setOverview(List<CostBean> overview) {
      this.overview = overview;
    }
  }

  /**
   * price and discount are primitive longs defaulting to 0, so an unset value cannot be told apart
   * from a real zero.
   */
  public static class NewCourseBean {

    private String name;
    private long price;
    private long discount;


    public String getName() {
      return name;
    }

    public long getPrice() {
      return price;
    }

    public long getDiscount() {
      return discount;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setDiscount(long discount) {
      this.discount = discount;
    }
  }

  /**
   * Has the same fields as NewCourseBean but is a separate type, so a change to one class is not
   * carried to the other.
   */
  public static class OrigCourseBean {

    private String name;
    private long price;
    private long discount;

    public String getName() {
      return name;
    }

    public long getPrice() {
      return price;
    }

    public long getDiscount() {
      return discount;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setDiscount(long discount) {
      this.discount = discount;
    }
  }

  /**
   * payment here is a nullable Integer while course prices are long, so combining them needs a
   * null check and widening.
   */
  public static class OrigOrderBean {

    private String number;
    private String create_time;
    private String paid_time;
    private Integer payment;
    private String payment_channel;
    /**
     * Nested buyer details, null until setUser is called.
     */
    private UserClass user;

    public String getNumber() {
      return number;
    }

    public String getCreate_time() {
      return create_time;
    }

    public String getPaid_time() {
      return paid_time;
    }

    public Integer getPayment() {
      return payment;
    }

    public String getPayment_channel() {
      return payment_channel;
    }

    public UserClass getUser() {
      return user;
    }

    public void setNumber(String number) {
      this.number = number;
    }

    public void setCreate_time(String create_time) {
      this.create_time = create_time;
    }

    public void setPaid_time(String paid_time) {
      this.paid_time = paid_time;
    }

    public void setPayment(Integer payment) {
      this.payment = payment;
    }

    public void setPayment_channel(String payment_channel) {
      this.payment_channel = payment_channel;
    }

    public void setUser(UserClass user) {
      this.user = user;
    }
  }

  /**
   * Three strings, all null until set.
   */
  public static class UserClass {

    private String mobile;
    private String nickname;
    private String name;

    public String getMobile() {
      return mobile;
    }

    public String getNickname() {
      return nickname;
    }

    public String getName() {
      return name;
    }

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * One line of the cost breakdown, listed in Empty.overview. The existing comment shows a sample
   * entry with type express and fee 10.
   */
  public static class CostBean {

    /**
     * type : express label : 快递费用 fee : 10
     */

    private String type;
    private String label;
    /**
     * An int, narrower than the long total in Empty, and 0 when unset.
     */
    private int fee;

    public String getType() {
      return type;
    }

    public String getLabel() {
      return label;
    }

    public int getFee() {
      return fee;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public void setFee(int fee) {
      this.fee = fee;
    }
  }

  /**
   * A single long price that defaults to 0.
   */
  public static class Matching {

    private long price;

    public long getPrice() {
      return price;
    }

    public void setPrice(long price) {
      this.price = price;
    }
  }

  /**
   * The two times are strings and the two amounts are longs, so price and unit read 0 when unset.
   */
  public static class Header {

    /**
     * sys : 对接系统 applyRefundTime : 申请退款时间 payTime : 支付时间 price : 原订单实付金额 unit : 现单位
     */

    private String sys;
    private String applyRefundTime;
    private String payTime;
    private long price;
    private long unit;

    public String getSys() {
      return sys;
    }

    public String getApplyRefundTime() {
      return applyRefundTime;
    }

    public String getPayTime() {
      return payTime;
    }

    public long getPrice() {
      return price;
    }

    public long getUnit() {
      return unit;
    }

    public void setSys(String sys) {
      this.sys = sys;
    }

    public void setApplyRefundTime(String applyRefundTime) {
      this.applyRefundTime = applyRefundTime;
    }

    public void setPayTime(String payTime) {
      this.payTime = payTime;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setUnit(long unit) {
      this.unit = unit;
    }
  }

  /**
   * A single long price that defaults to 0.
   */
  public static class Training {

    private long price;

    public long getPrice() {
      return price;
    }

    public void setPrice(long price) {
      this.price = price;
    }
  }

  /**
   * num is a String here, while Express declares num as a long, so moving values between the two
   * needs a conversion.
   */
  public static class Analysis {

    /**
     * num : 数量 price : 单价 unit : 现单位
     */

    private String num;
    private long price;
    private long unit;

    public String getNum() {
      return num;
    }

    public long getPrice() {
      return price;
    }

    public long getUnit() {
      return unit;
    }

    public void setNum(String num) {
      this.num = num;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setUnit(long unit) {
      this.unit = unit;
    }
  }

  /**
   * Same three fields and types as Analysis, kept as a separate class.
   */
  public static class FAQ {

    /**
     * num : 数量 price : 单价 unit : 现单位
     */

    private String num;
    private long price;
    private long unit;

    public String getNum() {
      return num;
    }

    public long getPrice() {
      return price;
    }

    public long getUnit() {
      return unit;
    }

    public void setNum(String num) {
      this.num = num;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setUnit(long unit) {
      this.unit = unit;
    }
  }

  /**
   * proportion is held as a String rather than a number. income is stored as given, not derived
   * from price and proportion.
   */
  public static class Damage {

    private long price;
    private String proportion;
    private long income;

    public long getPrice() {
      return price;
    }

    public String getProportion() {
      return proportion;
    }

    public long getIncome() {
      return income;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setProportion(String proportion) {
      this.proportion = proportion;
    }

    public void setIncome(long income) {
      this.income = income;
    }
  }

  /**
   * Same layout as Analysis except that num is a long, so it defaults to 0 rather than null.
   */
  public static class Express {

    /**
     * num : 数量 price : 单价 unit : 现单位
     */

    private long num;
    private long price;
    private long unit;

    public long getNum() {
      return num;
    }

    public long getPrice() {
      return price;
    }

    public long getUnit() {
      return unit;
    }

    public void setNum(long num) {
      this.num = num;
    }

    public void setPrice(long price) {
      this.price = price;
    }

    public void setUnit(long unit) {
      this.unit = unit;
    }
  }
}
