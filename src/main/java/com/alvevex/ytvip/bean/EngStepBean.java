/*
 * Wraps an is_exist flag and an InfoDTO holding a type code and uuid, with plain accessors; info
 * is null until set and nothing links it to is_exist, so callers check both.
 */
package com.alvevex.ytvip.bean;

public class EngStepBean {

    private InfoDTO info;
    private boolean is_exist;

    public InfoDTO getInfo() {
        return info;
    }

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public static class InfoDTO {

        private int type;
        private String uuid;

        public int getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
