package cn.jalsavel.model;

/**
 * 电商会员
 */
public class KsEcv {
	private String vipId;//会员ID
	private String vipName;//会员名称
	private String vipPhone;//会员电话
	private String vipIcon;//会员头像

	public String getVipId() {
		return vipId;
	}
	public String getVipName() {
		return vipName;
	}
	public String getVipPhone() {
		return vipPhone;
	}
	public String getVipIcon() {
		return vipIcon;
	}
	public void setVipId(String vipId) {
		this.vipId = vipId;
	}
	public void setVipName(String vipName) {
		this.vipName = vipName;
	}
	public void setVipPhone(String vipPhone) {
		this.vipPhone = vipPhone;
	}
	public void setVipIcon(String vipIcon) {
		this.vipIcon = vipIcon;
	}
}
