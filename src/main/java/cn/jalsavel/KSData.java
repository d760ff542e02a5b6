package cn.jalsavel;

import android.content.Context;

import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.model.ModelConfig;
import cn.jalsavel.model.ModelCustomerInfo;
import cn.jalsavel.model.ModelVcaInfo;
import cn.jalsavel.model.ModelVisitorInfo;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.MD5;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个公司（compId）的SDK数据：初始化配置、应用信息、访客状态和客服列表
 */
public class KSData {
    private ModelConfig config;
    private ModelAppInfo appInfo;
    private ModelAppConfigStyle appcfgStyle;
    private ModelVisitorInfo visitorInfo;
    private ModelVcaInfo vcaInfo;
    private List<ModelCustomerInfo> custs = new ArrayList<>();
    private String conversationResult;
    private String shieldVisitorSWWords;
    private int onlineFileNum = 1;
    private String pushUrl;
    private String goodsInfo;
    private boolean hasDialogue;
    private boolean hasPoll;
    private boolean shield;

    public ModelConfig getConfig() {
        return config;
    }

    public void setConfig(ModelConfig config) {
        this.config = config;
    }

    /**
     * 合并配置：新配置中不为空的项覆盖已有的项，null不改变已有配置
     */
    public void addConfig(ModelConfig newConfig) {
        if (newConfig == null) {
            return;
        }
        if (config == null) {
            config = newConfig;
            return;
        }
        if (newConfig.getCorePath() != null) config.setCorePath(newConfig.getCorePath());
        if (newConfig.getBsPath() != null) config.setBsPath(newConfig.getBsPath());
        if (newConfig.getFilePath() != null) config.setFilePath(newConfig.getFilePath());
        if (newConfig.getEvTitle() != null) config.setEvTitle(newConfig.getEvTitle());
        if (newConfig.getEvTip() != null) config.setEvTip(newConfig.getEvTip());
        if (newConfig.getCompName() != null) config.setCompName(newConfig.getCompName());
        if (newConfig.getWeb() != null) config.setWeb(newConfig.getWeb());
        if (newConfig.getNoLogo() != null) config.setNoLogo(newConfig.getNoLogo());
    }

    public ModelAppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ModelAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public ModelAppConfigStyle getAppcfgStyle() {
        return appcfgStyle;
    }

    public void setAppcfgStyle(ModelAppConfigStyle appcfgStyle) {
        this.appcfgStyle = appcfgStyle;
    }

    public ModelVisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void setVisitorInfo(ModelVisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    /**
     * 服务端推送的访客状态：只更新对话和接待状态相关的字段
     */
    public void setVisitorSubInfo(ModelVisitorInfo info) {
        if (info == null) {
            return;
        }
        if (visitorInfo == null) {
            visitorInfo = info;
            return;
        }
        visitorInfo.setRecId(info.getRecId());
        visitorInfo.setPreRecId(info.getPreRecId() != null ? info.getPreRecId() : visitorInfo.getPreRecId());
        visitorInfo.setCurStatus(info.getCurStatus());
        visitorInfo.setCurCsId(info.getCurCsId());
        visitorInfo.setCurStatusTime(info.getCurStatusTime());
        visitorInfo.setDialogType(info.getDialogType());
        visitorInfo.setJoinCsIds(info.getJoinCsIds());
    }

    public ModelVcaInfo getVcaInfo() {
        return vcaInfo;
    }

    public void setVcaInfo(ModelVcaInfo vcaInfo) {
        this.vcaInfo = vcaInfo;
    }

    public void setCusts(List<ModelCustomerInfo> custs) {
        this.custs = custs == null ? new ArrayList<ModelCustomerInfo>() : custs;
    }

    /**
     * 按客服ID查找客服，找不到时返回null
     */
    public ModelCustomerInfo getCust(Integer custId) {
        if (custId == null) {
            return null;
        }
        for (ModelCustomerInfo cust : custs) {
            if (cust != null && custId.equals(cust.getCustId())) {
                return cust;
            }
        }
        return null;
    }

    public String getCustCurName() {
        ModelCustomerInfo cust = getCust(getCurCsId());
        return cust == null ? "" : StringUtil.getString(cust.getNickName());
    }

    public Integer getCompId() {
        if (appInfo != null && appInfo.getCompId() != null) {
            return appInfo.getCompId();
        }
        return visitorInfo == null ? null : visitorInfo.getCompId();
    }

    public Long getRecId() {
        return visitorInfo == null ? null : StringUtil.getLong(visitorInfo.getRecId());
    }

    public Integer getCurCsId() {
        return visitorInfo == null ? null : visitorInfo.getCurCsId();
    }

    public Integer getCurStatus() {
        return visitorInfo == null ? null : visitorInfo.getCurStatus();
    }

    /**
     * 访客ID：服务端已分配时用分配的ID，否则为 appKey 加设备唯一ID 的MD5
     */
    public String getVisitorId(Context context) {
        if (visitorInfo != null && StringUtil.isNotEmpty(visitorInfo.getVisitorId())) {
            return visitorInfo.getVisitorId();
        }
        String appKey = appInfo == null ? "" : StringUtil.getString(appInfo.getAppKey());
        return MD5.MD5Encode(appKey + KSUtil.getUniqueId(context));
    }

    public boolean getNoLogo() {
        return config != null && Boolean.TRUE.equals(config.getNoLogo());
    }

    public String getConversationResult() {
        return conversationResult;
    }

    public void setConversationResult(String conversationResult) {
        this.conversationResult = conversationResult;
    }

    public String getShieldVisitorSWWords() {
        return shieldVisitorSWWords;
    }

    public void setShieldVisitorSWWords(String shieldVisitorSWWords) {
        this.shieldVisitorSWWords = shieldVisitorSWWords;
    }

    public int getOnlineFileNum() {
        return onlineFileNum;
    }

    public void setOnlineFileNum(int onlineFileNum) {
        this.onlineFileNum = onlineFileNum;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public boolean isHasDialogue() {
        return hasDialogue;
    }

    public void setHasDialogue(boolean hasDialogue) {
        this.hasDialogue = hasDialogue;
    }

    public boolean isHasPoll() {
        return hasPoll;
    }

    public void setHasPoll(boolean hasPoll) {
        this.hasPoll = hasPoll;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }
}
