package com.alvevex.ytvip.bean;

import java.util.List;

public class HasStageBean {
    private String name;
    private int kydate;
    private String progress;
    private String progress_explain;
    private boolean allow_switch;
    private MySubjectBean my_subject;
    private List<AllSubjectBean> all_subject;
    private NavsBean navs;
    private List<StagesBean> stages;

    public List<AllSubjectBean> getAll_subject() {
        return all_subject;
    }

    public int getKydate() {
        return kydate;
    }

    public MySubjectBean getMy_subject() {
        return my_subject;
    }

    public String getName() {
        return name;
    }

    public NavsBean getNavs() {
        return navs;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgress_explain() {
        return progress_explain;
    }

    public List<StagesBean> getStages() {
        return stages;
    }

    public boolean isAllow_switch() {
        return allow_switch;
    }

    public static class MySubjectBean {
        private String uuid;
        private String text;
        private int times;

        public String getText() {
            return text;
        }

        public int getTimes() {
            return times;
        }

        public String getUuid() {
            return uuid;
        }
    }

    public static class AllSubjectBean {
        private String uuid;
        private String name;
        private String parent;

        public String getName() {
            return name;
        }

        public String getParent() {
            return parent;
        }

        public String getUuid() {
            return uuid;
        }
    }

    public static class NavsBean {
        private boolean has_handout;
        private boolean my_express;
        private boolean is_faq;
        private boolean is_faq_read;
        private SocialBean social;

        public SocialBean getSocial() {
            return social;
        }

        public boolean isHas_handout() {
            return has_handout;
        }

        public boolean isIs_faq() {
            return is_faq;
        }

        public boolean isIs_faq_read() {
            return is_faq_read;
        }

        public boolean isMy_express() {
            return my_express;
        }
    }

    public static class StagesBean {
        private String uuid;
        private String name;
        private int update_status;
        private int class_hours;
        private int updated_class_hours;

        public int getClass_hours() {
            return class_hours;
        }

        public String getName() {
            return name;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public int getUpdated_class_hours() {
            return updated_class_hours;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
