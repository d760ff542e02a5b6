package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class LoginBean {
    private String token;
    private int exists;
    private SummaryBean user_info;

    public int getExists() {
        return exists;
    }

    public String getToken() {
        return token;
    }

    public SummaryBean getUser_info() {
        return user_info;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_info(SummaryBean user_info) {
        this.user_info = user_info;
    }

    public static class SummaryBean implements Serializable {
        private int id;
        private String nickname;
        private String face;
        private String token;
        private String unionuuid;
        private String alias;
        private String env_tag;
        // Kept for AppCache.getUuid() and getMobile(): the login_info answer carries them.
        private String uuid;
        private String mobile;

        public String getAlias() {
            return alias;
        }

        public String getEnv_tag() {
            return env_tag;
        }

        public String getFace() {
            return face;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionuuid() {
            return unionuuid;
        }
    }
}
