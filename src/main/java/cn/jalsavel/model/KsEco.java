/*
 * Plain data holder for one associated order: number, times, recipient details, payment and
 * delivery methods, status, buyer remark, goods list, terminal, total, link and extra attribute.
 * It has no logic; values go in through setters or the long constructor and come out through
 * getters.
 */
package cn.jalsavel.model;

import java.util.List;

/**
 * 关联的订单
 */
public class KsEco {
	private String orderNo;//订单编号
	private String addTime;//下单时间
	private String recName;//收货人
	private String recAddress;//收货人地址
	private String recPhone;//收货人电话
	private String payWay;//支付方式
	private String payTime;//支付时间
	private String distributeWay;//发货方式
	/**
	 * A primitive int, so a status never set reads as 0 rather than null.
	 */
	private int status;//订单状态
	private String remark;//买家备注
	/**
	 * Stored and returned as the same reference, so a caller changing the list it passed in or got
	 * back changes this order's goods.
	 */
	private List<KsEcg> goods;//商品信息
	private String terminalType;//下单终端
	/**
	 * A primitive float, so a total never set reads as 0.0.
	 */
	private float totalPrice;//订单总额
	private String orderLinks; //订单链接
	private String attribute; //附加属性

	/**
	 * Leaves every field at its default: null for objects, 0 for status and 0.0 for totalPrice.
	 */
	public KsEco() {
		super();
	}
	public String getAddTime() {
		return addTime;
	}
	public String getAttribute() {
		return attribute;
	}
	public String getDistributeWay() {
		return distributeWay;
	}
	public List<KsEcg> getGoods() {
		return goods;
	}
	public String getOrderLinks() {
		return orderLinks;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getPayTime() {
		return payTime;
	}
	public String getPayWay() {
		return payWay;
	}
	public String getRecAddress() {
		return recAddress;
	}
	public String getRecName() {
		return recName;
	}
	public String getRecPhone() {
		return recPhone;
	}
	public String getRemark() {
		return remark;
	}
	public int getStatus() {
		return status;
	}
	public String getTerminalType() {
		return terminalType;
	}
	public float getTotalPrice() {
		return totalPrice;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	public void setDistributeWay(String distributeWay) {
		this.distributeWay = distributeWay;
	}
	public void setGoods(List<KsEcg> goods) {
		this.goods = goods;
	}
	public void setOrderLinks(String orderLinks) {
		this.orderLinks = orderLinks;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}
	public void setRecAddress(String recAddress) {
		this.recAddress = recAddress;
	}
	public void setRecName(String recName) {
		this.recName = recName;
	}
	public void setRecPhone(String recPhone) {
		this.recPhone = recPhone;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}
	/**
	 * Sets thirteen fields; orderLinks and attribute are not parameters and stay null until their
	 * setters are called.
	 */
	public KsEco(String orderNo, String addTime, String recName,
				 String recAddress, String recPhone, String payWay, String payTime,
				 String distributeWay, int status, String remark,
				 List<KsEcg> goods, String terminalType, float totalPrice) {
		super();
		this.orderNo = orderNo;
		this.addTime = addTime;
		this.recName = recName;
		this.recAddress = recAddress;
		this.recPhone = recPhone;
		this.payWay = payWay;
		this.payTime = payTime;
		this.distributeWay = distributeWay;
		this.status = status;
		this.remark = remark;
		this.goods = goods;
		this.terminalType = terminalType;
		this.totalPrice = totalPrice;
	}

}
