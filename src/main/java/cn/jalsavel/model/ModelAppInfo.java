/*
 * Serializable record of one app key's configuration and its conversation summary: identity ids,
 * merchant and tenant display details, last message time and text, pin state and display switches.
 * Identity rests on five fields, appId, appKey, compId, blocInfoId and tenantInfoId, which equals
 * and hashCode both use, so two records differing only in names, messages or sticky are equal.
 * KsDialogItemMenuDialog reads one through KSManager, changes sticky and saves it back.
 */
package cn.jalsavel.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * appkey配置信息表
 */
public class ModelAppInfo implements Serializable {
    private String appId; //appId
    private String appKey;//appkey
    /**
     * An Integer here, while the dialog menu looks records up by the string form of its item's
     * compId.
     */
    private Integer compId;//compId
    /**
     * Both times are mutable java.util.Date objects, and the getters return the stored object
     * itself, not a copy.
     */
    private Date lastAddTime;//最后一条消息的时间
    private Date lastReadTime;//最后阅读时间
    private String lastMessageContent;//最后一条消息内容
    private String appName;//商户名称
    private String appIcon;//商户头像
    private String appSecret;//appSecret
    private String blocAppKey;//bloc的appKey
    private String blocInfoId;//bloc的blocId
    private String tenantInfoId; //租户的tenantId
    private String unifiedExternalNickname; //商户昵称
    private String unifiedExternalAvatar;//商户头像
    private String unifiedPhoneNumber;//统一外显联系电话号码
    private String tenantHeadPortrait;//租户头像
    private String tenantName;//租户名称
    /**
     * The dialog menu writes 1 to pin and 0 to unpin; as an Integer it may also be null.
     */
    private Integer sticky;//对话是否置顶
    /**
     * These switches are Boolean objects, so null is possible and using one directly in an if
     * throws NullPointerException when it is null.
     */
    private Boolean unifiedExternalInformationEnable; //是否启用统一外显信息
    private Boolean phoneNumberDisplayEnable;//联系电话是否全显
    private Boolean copyContractDetailEnable;//是否支持复制联系方式
    private Boolean highlightLatestCustomerMessageEnable; //是否自动高亮最后一条用户的消息
    private Boolean hideMonitorNicknameEnable;//显示或隐藏监控人员昵称
    /**
     * An Integer that may be null; this class gives its values no meaning.
     */
    private Integer phoneNumberDisplayType;//联系电话显示类型

    /**
     * Equal only when the classes match exactly and all five identity fields match, with two nulls
     * counting as equal through Objects.equals; a subclass instance never equals a plain
     * ModelAppInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail because the line above already checked the exact class.
        ModelAppInfo that = (ModelAppInfo) o;
        return Objects.equals(appId, that.appId) && Objects.equals(appKey, that.appKey) && Objects.equals(compId, that.compId) && Objects.equals(blocInfoId, that.blocInfoId) && Objects.equals(tenantInfoId, that.tenantInfoId);
    }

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

    public String getAppSecret() {
        return appSecret;
    }

    public String getBlocAppKey() {
        return blocAppKey;
    }

    public String getBlocInfoId() {
        return blocInfoId;
    }

    public Integer getCompId() {
        return compId;
    }

    public Boolean getCopyContractDetailEnable() {
        return copyContractDetailEnable;
    }

    public Boolean getHideMonitorNicknameEnable() {
        return hideMonitorNicknameEnable;
    }

    public Boolean getHighlightLatestCustomerMessageEnable() {
        return highlightLatestCustomerMessageEnable;
    }

    public Date getLastAddTime() {
        return lastAddTime;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public Date getLastReadTime() {
        return lastReadTime;
    }

    public Boolean getPhoneNumberDisplayEnable() {
        return phoneNumberDisplayEnable;
    }

    public Integer getPhoneNumberDisplayType() {
        return phoneNumberDisplayType;
    }

    public Integer getSticky() {
        return sticky;
    }

    public String getTenantHeadPortrait() {
        return tenantHeadPortrait;
    }

    public String getTenantInfoId() {
        return tenantInfoId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUnifiedExternalAvatar() {
        return unifiedExternalAvatar;
    }

    public Boolean getUnifiedExternalInformationEnable() {
        return unifiedExternalInformationEnable;
    }

    public String getUnifiedExternalNickname() {
        return unifiedExternalNickname;
    }

    public String getUnifiedPhoneNumber() {
        return unifiedPhoneNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal records share a hash; changing one
        // of them while the record sits in a HashSet or HashMap key leaves it under its old hash.
        return Objects.hash(appId, appKey, compId, blocInfoId, tenantInfoId);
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

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBlocAppKey(String blocAppKey) {
        this.blocAppKey = blocAppKey;
    }

    public void setBlocInfoId(String blocInfoId) {
        this.blocInfoId = blocInfoId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCopyContractDetailEnable(Boolean copyContractDetailEnable) {
        this.copyContractDetailEnable = copyContractDetailEnable;
    }

    public void setHideMonitorNicknameEnable(Boolean hideMonitorNicknameEnable) {
        this.hideMonitorNicknameEnable = hideMonitorNicknameEnable;
    }

    public void setHighlightLatestCustomerMessageEnable(Boolean highlightLatestCustomerMessageEnable) {
        this.highlightLatestCustomerMessageEnable = highlightLatestCustomerMessageEnable;
    }

    public void setLastAddTime(Date lastAddTime) {
        this.lastAddTime = lastAddTime;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLastReadTime(Date lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setPhoneNumberDisplayEnable(Boolean phoneNumberDisplayEnable) {
        this.phoneNumberDisplayEnable = phoneNumberDisplayEnable;
    }

    public void setPhoneNumberDisplayType(Integer phoneNumberDisplayType) {
        this.phoneNumberDisplayType = phoneNumberDisplayType;
    }

    /**
     * sticky is not part of equals or hashCode, so pinning a record does not change its identity.
     */
    public void setSticky(Integer sticky) {
        this.sticky = sticky;
    }

    public void setTenantHeadPortrait(String tenantHeadPortrait) {
        this.tenantHeadPortrait = tenantHeadPortrait;
    }

    public void setTenantInfoId(String tenantInfoId) {
        this.tenantInfoId = tenantInfoId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUnifiedExternalAvatar(String unifiedExternalAvatar) {
        this.unifiedExternalAvatar = unifiedExternalAvatar;
    }

    public void setUnifiedExternalInformationEnable(Boolean unifiedExternalInformationEnable) {
        this.unifiedExternalInformationEnable = unifiedExternalInformationEnable;
    }

    public void setUnifiedExternalNickname(String unifiedExternalNickname) {
        this.unifiedExternalNickname = unifiedExternalNickname;
    }

    public void setUnifiedPhoneNumber(String unifiedPhoneNumber) {
        this.unifiedPhoneNumber = unifiedPhoneNumber;
    }

    /**
     * Only compId and appName are printed, for example 【compId:12  appName:Shop】.
     */
    @Override
    public String toString() {
        // Leaves appSecret out of any log that uses toString.
        return "【compId:" + compId + "  appName:" + appName + "】";
    }
}
