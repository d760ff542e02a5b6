/*
 * Holds three flags and a skin type string. The flags are primitive booleans, so an unset bean
 * reads as not enabled, not on is_fengxue_user_path and not submitted, while skinType stays null.
 * The flag getters follow an isIs_ naming pattern.
 */
package com.alvevex.ytvip.bean;

public class FisherFormCheckBean {
    private boolean is_enable;
    private boolean is_fengxue_user_path;
    private boolean is_submitted;
    private String skinType;

    public String getSkinType() {
        return skinType;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public boolean isIs_fengxue_user_path() {
        return is_fengxue_user_path;
    }

    public boolean isIs_submitted() {
        return is_submitted;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public void setIs_fengxue_user_path(boolean is_fengxue_user_path) {
        this.is_fengxue_user_path = is_fengxue_user_path;
    }

    public void setIs_submitted(boolean is_submitted) {
        this.is_submitted = is_submitted;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }
}
