/*
 * Holds one visitor's session state as a mutable bean of nullable String and Integer fields, with
 * plain accessors and no validation. KSMessageSaveRunnable fills a fresh instance from a pushed
 * JSON message through fastjson, which binds JSON keys to these setter names, so renaming a
 * property changes which key it reads. On other message types the runnable edits the current
 * instance from KSData and stores it back with setVisitorSubInfo.
 */
package cn.jalsavel.model;

public class ModelVisitorInfo {

	private String visitorId;

	private String visitorName;

	/**
	 * Boxed like the other numeric fields, so it stays null when a pushed JSON object omits the
	 * key; a caller that unboxes it must check for null first.
	 */
	private Integer compId;

	/**
	 * Visit times are kept as the raw strings received; nothing in this class parses, checks or
	 * orders them.
	 */
	private String firstVisitTime;

	private String curVisitTime;

	private String sourceIp;

	private String sourceProvince;

	private String userAgent;

	private String requestType;

	private String thirdBackUrl;

	/**
	 * Unlike the time fields this one is numeric, so it can be compared directly, but it is null
	 * until something sets it.
	 */
	private Integer totalVisitTime;

	private String preVisitTime;

	private String curStatusTime;

	private Integer firstCsId;

	private Integer preCsId;

	private Integer curCsId;

	/**
	 * The message runnable sets this to null when it handles message types 705 and 706, together
	 * with curCsId.
	 */
	private String recId;

	private String preRecId;

	/**
	 * On message types 705 and 706 the message runnable writes 6 here before passing the instance
	 * back to KSData.
	 */
	private Integer curStatus;

	private String preDialogTime;

	private String dialogType;

	/**
	 * Held as one string; any splitting into separate ids is left to whoever reads it.
	 */
	private String joinCsIds;

	private String appId;

	private String appEdition;

	private String appName;

	private String appSys;

	private String appVersion;

	private String appDevice;


	public String getAppDevice() {
		return appDevice;
	}

	public String getAppEdition() {
		return appEdition;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppSys() {
		return appSys;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public Integer getCompId() {
		return compId;
	}

	public Integer getCurCsId() {
		return curCsId;
	}

	public Integer getCurStatus() {
		return curStatus;
	}

	public String getCurStatusTime() {
		return curStatusTime;
	}

	public String getCurVisitTime() {
		return curVisitTime;
	}

	public String getDialogType() {
		return dialogType;
	}

	public Integer getFirstCsId() {
		return firstCsId;
	}

	public String getFirstVisitTime() {
		return firstVisitTime;
	}

	public String getJoinCsIds() {
		return joinCsIds;
	}

	public Integer getPreCsId() {
		return preCsId;
	}

	public String getPreDialogTime() {
		return preDialogTime;
	}

	public String getPreRecId() {
		return preRecId;
	}

	public String getPreVisitTime() {
		return preVisitTime;
	}

	public String getRecId() {
		return recId;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getSourceIp() {
		return sourceIp;
	}

	public String getSourceProvince() {
		return sourceProvince;
	}

	public String getThirdBackUrl() {
		return thirdBackUrl;
	}

	public Integer getTotalVisitTime() {
		return totalVisitTime;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public String getVisitorId() {
		return visitorId;
	}

	public String getVisitorName() {
		return visitorName;
	}

	/**
	 * Setters only assign the field, with no checks or copying, so whatever fastjson or the
	 * runnable passes, null included, is stored as is.
	 */
	public void setAppDevice(String appDevice) {
		this.appDevice = appDevice;
	}

	public void setAppEdition(String appEdition) {
		this.appEdition = appEdition;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppSys(String appSys) {
		this.appSys = appSys;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setCompId(Integer compId) {
		this.compId = compId;
	}

	public void setCurCsId(Integer curCsId) {
		this.curCsId = curCsId;
	}

	public void setCurStatus(Integer curStatus) {
		this.curStatus = curStatus;
	}

	public void setCurStatusTime(String curStatusTime) {
		this.curStatusTime = curStatusTime;
	}

	public void setCurVisitTime(String curVisitTime) {
		this.curVisitTime = curVisitTime;
	}

	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	public void setFirstCsId(Integer firstCsId) {
		this.firstCsId = firstCsId;
	}

	public void setFirstVisitTime(String firstVisitTime) {
		this.firstVisitTime = firstVisitTime;
	}

	public void setJoinCsIds(String joinCsIds) {
		this.joinCsIds = joinCsIds;
	}

	public void setPreCsId(Integer preCsId) {
		this.preCsId = preCsId;
	}

	public void setPreDialogTime(String preDialogTime) {
		this.preDialogTime = preDialogTime;
	}

	public void setPreRecId(String preRecId) {
		this.preRecId = preRecId;
	}

	public void setPreVisitTime(String preVisitTime) {
		this.preVisitTime = preVisitTime;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}

	public void setSourceProvince(String sourceProvince) {
		this.sourceProvince = sourceProvince;
	}

	public void setThirdBackUrl(String thirdBackUrl) {
		this.thirdBackUrl = thirdBackUrl;
	}

	public void setTotalVisitTime(Integer totalVisitTime) {
		this.totalVisitTime = totalVisitTime;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setVisitorId(String visitorId) {
		this.visitorId = visitorId;
	}

	public void setVisitorName(String visitorName) {
		this.visitorName = visitorName;
	}

}
