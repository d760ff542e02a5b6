/*
 * Data holder for an app's chat window style: ids, add and update times, window title and skin,
 * open mode, height ratio and how product cards jump, with only getters and setters.
 */
package cn.jalsavel.model;

public class ModelAppConfigStyle {
    private String appId;                        //APP ID
    /**
     * Times are kept as strings exactly as set; nothing here parses them.
     */
    private String addTime;                      //添加时间
    private String updateTime;                   //更新时间
    private String compId;                       //compId
    /**
     * The accessor names follow the windown spelling, so a name-based mapping sees properties
     * called windownTitle and windownSkin.
     */
    private String windownTitle;                 //窗口标题栏
    private String windownSkin;                  //窗口皮肤
    /**
     * These three settings are Integer, so null means never supplied, and unboxing a null one into
     * an int throws NullPointerException.
     */
    private Integer openModeWay;                 //打开模式
    private Integer heightScale;                 //高度比例
    private Integer commodityCardJumpEventType;  //商品卡片跳转形式

    public String getAddTime() {
        return addTime;
    }

    public String getAppId() {
        return appId;
    }

    public Integer getCommodityCardJumpEventType() {
        return commodityCardJumpEventType;
    }

    public String getCompId() {
        return compId;
    }

    public Integer getHeightScale() {
        return heightScale;
    }

    public Integer getOpenModeWay() {
        return openModeWay;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWindownSkin() {
        return windownSkin;
    }

    public String getWindownTitle() {
        return windownTitle;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommodityCardJumpEventType(Integer commodityCardJumpEventType) {
        this.commodityCardJumpEventType = commodityCardJumpEventType;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setHeightScale(Integer heightScale) {
        this.heightScale = heightScale;
    }

    public void setOpenModeWay(Integer openModeWay) {
        this.openModeWay = openModeWay;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWindownSkin(String windownSkin) {
        this.windownSkin = windownSkin;
    }

    public void setWindownTitle(String windownTitle) {
        this.windownTitle = windownTitle;
    }
}
