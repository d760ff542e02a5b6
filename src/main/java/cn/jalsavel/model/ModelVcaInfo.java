/*
 * Data holder for one vca service unit: name, robotId, logo, solve-status text and a showBtn flag,
 * each of them able to be null.
 */
package cn.jalsavel.model;

/**
 * vca服务单元
 */
public class ModelVcaInfo {
	private String vcaName;//服务单元名称
	private Integer robotId;//服务单元ID号
	private String vcaLogo;//服务单元Logo
	private String solveStatus;//是否解决了您的问题
	/**
	 * An Integer rather than a boolean, so it may be null; this class gives its values no meaning.
	 */
	private Integer showBtn;//是否显示按钮

	public String getVcaName() {
		return vcaName;
	}
	public Integer getRobotId() {
		return robotId;
	}
	public String getVcaLogo() {
		return vcaLogo;
	}
	public String getSolveStatus() {
		return solveStatus;
	}
	public Integer getShowBtn() {
		return showBtn;
	}

	public void setVcaName(String vcaName) {
		this.vcaName = vcaName;
	}
	public void setRobotId(Integer robotId) {
		this.robotId = robotId;
	}
	public void setVcaLogo(String vcaLogo) {
		this.vcaLogo = vcaLogo;
	}
	public void setSolveStatus(String solveStatus) {
		this.solveStatus = solveStatus;
	}

	public void setShowBtn(Integer showBtn) {
		this.showBtn = showBtn;
	}
}
