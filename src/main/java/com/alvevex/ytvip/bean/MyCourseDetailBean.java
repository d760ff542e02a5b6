/*
 * Holds one purchased course's details: product and course ids, name, progress texts, an
 * advertisement, subject-switching data, navigation data, a handout flag and an outline list. The
 * class and its nested beans implement Serializable. A whole instance can therefore pass through
 * Java serialization, provided the AdsBean, NavsBean and OutlineBean objects it refers to are
 * serializable too. Only product_uuid and product_number have setters. Every other field can be
 * filled only by code that writes fields directly, such as reflection-based parsing or
 * deserialization.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime works one out from the class structure. Adding,
 * removing or retyping a field changes that value, and forms serialized earlier then fail to read
 * back.
 */
public  class MyCourseDetailBean implements Serializable {

    private String product_uuid;
    private String product_number;
    private String uuid;
    private String name;
    private String progress;
    private String progress_explain;
    private AdsBean advertisement;
    private SubjectsInfoBean subjects_info;
    /**
     * kydate is an int with no range check, and it reads 0 when never filled.
     */
    private int kydate;
    private NavsBean navs;
    private boolean has_handout;
    private List<OutlineBean> outline;

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgress_explain() {
        return progress_explain;
    }

    public AdsBean getAdvertisement() {
        return advertisement;
    }

    public SubjectsInfoBean getSubjects_info() {
        return subjects_info;
    }

    public int getKydate() {
        return kydate;
    }

    public NavsBean getNavs() {
        return navs;
    }

    public boolean isHas_handout() {
        return has_handout;
    }

    public List<OutlineBean> getOutline() {
        return outline;
    }


    /**
     * This nested class and the ones inside it implement Serializable, as the outer
     * class does.
     */
    public static class SubjectsInfoBean implements Serializable {

        private boolean allow_switch;
        /**
         * This list, like outline, stays null if the source never supplied it, so a caller must
         * check before looping over it.
         */
        private List<AllSubjectsBean> all_subjects;

        public boolean isAllow_switch() {
            return allow_switch;
        }

        public List<AllSubjectsBean> getAll_subjects() {
            return all_subjects;
        }

        /**
         * Each AllSubjectsBean points to a parent through parent_uuid and holds its own subjects
         * list. times and subjects are declared below their getters, which the language allows.
         */
        public static class AllSubjectsBean implements Serializable {
            private String current_uuid;

            private String name;
            private String text;
            private String parent_uuid;

            public String getCurrent_uuid() {
                return current_uuid;
            }

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public String getParent_uuid() {
                return parent_uuid;
            }

            public int getTimes() {
                return times;
            }

            public List<SubjectsBean> getSubjects() {
                return subjects;
            }

            private int times;

            private List<SubjectsBean> subjects;

            public static class SubjectsBean implements Serializable {

                private String uuid;
                private String name;
                private boolean is_common;
                private String parent;
                private String parent_name;

                public String getUuid() {
                    return uuid;
                }

                public String getName() {
                    return name;
                }

                public boolean isIs_common() {
                    return is_common;
                }

                public String getParent() {
                    return parent;
                }

                public String getParent_name() {
                    return parent_name;
                }
            }
        }
    }


}
