package cn.jalsavel.model;

import java.io.Serializable;

/**
 * 客服信息
 */
public class ModelCustomerInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer custId;//客服ID
	private String userName;//客服账号
	private String nickName;//客服昵称
	private String portrait;//客服头像

	public Integer getCustId() {
		return custId;
	}
	public String getUserName() {
		return userName;
	}
	public String getNickName() {
		return nickName;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setCustId(Integer custId) {
		this.custId = custId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
}
