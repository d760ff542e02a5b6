/*
 * Holds one conversation-list entry as plain data: identifiers of the app, company and tenant,
 * display fields such as names and icons, the last message and its time, an unread count, a sticky
 * flag and an item type. Every member is a bare getter or setter with no validation or defaults,
 * so every field stays null until set. The string constants name message content kinds;
 * VoiceMessage uses the same "voice" literal as TYPE_CONTENT_VOICE. The two int constants are
 * separate codes, and nothing in this class compares itemType against them.
 */
package cn.jalsavel.kssdk.model;

public class DialogItem {
	/**
	 * Content-kind codes kept as strings; callers compare them with equals against a message's
	 * content type, not by identity.
	 */
	public static final String TYPE_CONTENT_TEXT     = "text";
	public static final String TYPE_CONTENT_IMAGE    = "image";
	public static final String TYPE_CONTENT_ORDER    = "order";
	public static final String TYPE_CONTENT_GOODS    = "goods";
	public static final String TYPE_CONTENT_TOP_GOODS    = "top_goods";
	public static final String TYPE_CONTENT_SYSTEM   = "system";
	public static final String TYPE_CONTENT_FILE     = "file";
	public static final String TYPE_CONTENT_VOICE    = "voice";
	public static final String TYPE_CONTENT_ROBOT_FORM = "robotForm";
	/**
	 * Int codes, unlike the string content codes above; the setter accepts any int and does not
	 * check it against these two values.
	 */
	public static final int TYPE_DATE_SEPARATE = 1;
	public static final int TYPE_DIALOG_ITEM = 0;
	    
	
	private String blocInfoId;
	private Integer compId;
	private String appId;
	private String appKey;
	private Integer tenantInfoId;
	private Integer sticky;


	private String appIcon;
	private String tenantHeadPortrait;
	private String tenantName;
	private String appName;
	private String lastMessageContent;
	private String lastAddTime;
	private Integer unReadNum;

	/**
	 * Stored boxed but exposed as a primitive int, so the value is unboxed on every read.
	 */
	private Integer itemType;

	public String getAppIcon() {
		return appIcon;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppName() {
		return appName;
	}

	public String getBlocInfoId() {
		return blocInfoId;
	}

	public Integer getCompId() {
		return compId;
	}

	/**
	 * Unboxing the Integer means setItemType must run before this getter, or the call throws
	 * NullPointerException.
	 */
	public int getItemType() {
		return itemType;
	}

	public String getLastAddTime() {
		return lastAddTime;
	}

	public String getLastMessageContent() {
		return lastMessageContent;
	}

	public Integer getSticky() {
		return sticky;
	}

	public String getTenantHeadPortrait() {
		return tenantHeadPortrait;
	}

	public Integer getTenantInfoId() {
		return tenantInfoId;
	}

	public String getTenantName() {
		return tenantName;
	}

	public Integer getUnReadNum() {
		return unReadNum;
	}

	public void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setBlocInfoId(String blocInfoId) {
		this.blocInfoId = blocInfoId;
	}

	public void setCompId(Integer compId) {
		this.compId = compId;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setLastAddTime(String lastAddTime) {
		this.lastAddTime = lastAddTime;
	}

	public void setLastMessageContent(String lastMessageContent) {
		this.lastMessageContent = lastMessageContent;
	}

	public void setSticky(Integer sticky) {
		this.sticky = sticky;
	}

	public void setTenantHeadPortrait(String tenantHeadPortrait) {
		this.tenantHeadPortrait = tenantHeadPortrait;
	}

	public void setTenantInfoId(Integer tenantInfoId) {
		this.tenantInfoId = tenantInfoId;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public void setUnReadNum(Integer unReadNum) {
		this.unReadNum = unReadNum;
	}
}
