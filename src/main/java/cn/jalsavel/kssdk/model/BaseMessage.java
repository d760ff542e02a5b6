package cn.jalsavel.kssdk.model;

/**
 * 聊天界面中的一条消息。messageType 决定行的样式，contentType 决定消息内容的渲染方式
 * （text、image、voice、file、video、goods、order、robotForm）。
 */
public class BaseMessage {
	public static final int TYPE_VISITOR = 0;      //访客发出
	public static final int TYPE_CUSTOMER = 1;     //客服发来
	public static final int TYPE_TIME = 2;         //时间分隔
	public static final int TYPE_SYSTEM = 3;       //系统提示
	public static final int TYPE_EVALUATE = 4;     //服务评价提示
	public static final int TYPE_GOODS_CENTER = 5; //待发送的商品卡片

	private int messageType;
	private String contentType;
	private String content;
	private String addTime;
	private String localId;
	private Integer customerId;
	private Integer belongCustomerId;

	public int getMessageType() {
		return messageType;
	}
	public String getContentType() {
		return contentType;
	}
	public String getContent() {
		return content;
	}
	public String getAddTime() {
		return addTime;
	}
	public String getLocalId() {
		return localId;
	}
	public Integer getCustomerId() {
		return customerId;
	}
	public Integer getBelongCustomerId() {
		return belongCustomerId;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setLocalId(String localId) {
		this.localId = localId;
	}
	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}
	public void setBelongCustomerId(Integer belongCustomerId) {
		this.belongCustomerId = belongCustomerId;
	}
}
