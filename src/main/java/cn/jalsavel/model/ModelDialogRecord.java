package cn.jalsavel.model;

import java.io.Serializable;

/**
 * 对话记录，recType 1访客消息 2客服消息 3系统提示 4评价
 */
public class ModelDialogRecord implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long recId;//对话ID
	private String visitorId;//访客ID
	private Integer compId;//公司ID
	private Integer customerId;//客服ID
	private String senderName;//发送人名称
	private Integer recType;//记录类型
	private String recContent;//消息内容
	private String addTime;//发送时间
	private String localId;//本地消息ID
	private Integer belongCustomerId;//所属客服ID

	public Long getRecId() {
		return recId;
	}
	public String getVisitorId() {
		return visitorId;
	}
	public Integer getCompId() {
		return compId;
	}
	public Integer getCustomerId() {
		return customerId;
	}
	public String getSenderName() {
		return senderName;
	}
	public Integer getRecType() {
		return recType;
	}
	public String getRecContent() {
		return recContent;
	}
	public String getAddTime() {
		return addTime;
	}
	public String getLocalId() {
		return localId;
	}
	public Integer getBelongCustomerId() {
		return belongCustomerId;
	}
	public void setRecId(Long recId) {
		this.recId = recId;
	}
	public void setVisitorId(String visitorId) {
		this.visitorId = visitorId;
	}
	public void setCompId(Integer compId) {
		this.compId = compId;
	}
	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	public void setRecType(Integer recType) {
		this.recType = recType;
	}
	public void setRecContent(String recContent) {
		this.recContent = recContent;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setLocalId(String localId) {
		this.localId = localId;
	}
	public void setBelongCustomerId(Integer belongCustomerId) {
		this.belongCustomerId = belongCustomerId;
	}
}
