/*
 * Groups app configuration: an appIds string, an auth code and a flag, plus two inner classes for
 * key material and per-platform app credentials. The inner classes are not static, so each
 * instance needs an enclosing ConfigSettingBean. Every accessor reads or writes one field without
 * checks or transformation.
 */
package com.alvevex.ytvip.bean;

public class ConfigSettingBean {

    /**
     * Stored as a String, not as the AppIds class declared below; nothing here converts one to the
     * other.
     */
    private String appIds;
    private String authCode;
    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean needCheckWhiteUrl;

    public String getAppIds() {
        return appIds;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public boolean isNeedCheckWhiteUrl() {
        return needCheckWhiteUrl;
    }

    public void setNeedCheckWhiteUrl(boolean needCheckWhiteUrl) {
        this.needCheckWhiteUrl = needCheckWhiteUrl;
    }

    /**
     * Non-static inner class: it must be created as outer.new AppIds(), and each instance keeps a
     * reference to its enclosing ConfigSettingBean.
     */
    public class AppIds {

        private String aesIv;
        private String aesKey;
        private String desKey;
        private String sh1;
        private String sh2;
        /**
         * Three separate credential slots for QQ, Sina and WeChat; any of them is null until its
         * setter is called.
         */
        private AppIdsBean appIdsQq;
        private AppIdsBean appIdsSina;
        private AppIdsBean appIdsWeChat;

        public String getAesIv() {
            return aesIv;
        }

        public void setAesIv(String aesIv) {
            this.aesIv = aesIv;
        }

        public String getAesKey() {
            return aesKey;
        }

        public void setAesKey(String aesKey) {
            this.aesKey = aesKey;
        }

        public String getDesKey() {
            return desKey;
        }

        public void setDesKey(String desKey) {
            this.desKey = desKey;
        }

        public String getSh1() {
            return sh1;
        }

        public void setSh1(String sh1) {
            this.sh1 = sh1;
        }

        public String getSh2() {
            return sh2;
        }

        public void setSh2(String sh2) {
            this.sh2 = sh2;
        }

        public AppIdsBean getAppIdsQq() {
            return appIdsQq;
        }

        public void setAppIdsQq(AppIdsBean appIdsQq) {
            this.appIdsQq = appIdsQq;
        }

        public AppIdsBean getAppIdsSina() {
            return appIdsSina;
        }

        public void setAppIdsSina(AppIdsBean appIdsSina) {
            this.appIdsSina = appIdsSina;
        }

        public AppIdsBean getAppIdsWeChat() {
            return appIdsWeChat;
        }

        public void setAppIdsWeChat(AppIdsBean appIdsWeChat) {
            this.appIdsWeChat = appIdsWeChat;
        }
    }

    /**
     * Also a non-static inner class, so it too needs an enclosing ConfigSettingBean instance to be
     * created.
     */
    public class AppIdsBean {
        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }
}
