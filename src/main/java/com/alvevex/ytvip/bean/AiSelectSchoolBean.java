package com.alvevex.ytvip.bean;

public class AiSelectSchoolBean {
    private AiSelectSchool ai_select_school;

    public AiSelectSchool getAi_select_school() {
        return ai_select_school;
    }

    public static class AiSelectSchool {
        private String text;
        private String wechat_app_id;
        private String path;

        public String getPath() {
            return path;
        }

        public String getText() {
            return text;
        }

        public String getWechat_app_id() {
            return wechat_app_id;
        }
    }
}
