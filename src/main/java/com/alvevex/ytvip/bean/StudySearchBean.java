/*
 * Models a read-only course outline tree: each chapter holds sections, each section holds course
 * sections, each course section holds resources, and each resource holds play entries. Every field
 * is private and only getters exist, so values arrive by reflection-based mapping or stay at their
 * defaults, which for these boxed and reference types is null. The getters hand back the stored
 * lists themselves, so a caller that edits a returned list edits the bean. Walking down the tree
 * means null-checking each list before iterating it, since an absent key leaves that list null.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class StudySearchBean {
    private String chapter_id;
    private String chapter_name;
    /**
     * The root level: chapter_id and chapter_name label the group, and sections is the list to
     * walk.
     */
    private List<SectionsBean> sections;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public static class SectionsBean {
        private String section_id;
        private String section_name;
        private List<CourseSectionsBean> course_sections;

        public List<CourseSectionsBean> getCourse_sections() {
            return course_sections;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getSection_name() {
            return section_name;
        }

        /**
         * A single study item. It repeats chapter_id, chapter_name, section_id and section_name
         * from its parents, so the item carries its own place in the outline.
         */
        public static class CourseSectionsBean {
            /**
             * The Boolean and Integer fields are boxed, so each can be null. Unboxing one
             * directly, e.g. if (getIs_enable()), throws NullPointerException when the key was
             * absent.
             */
            private Boolean has_bound;
            private Boolean is_enable;
            private Boolean is_plan;
            private Integer class_hours;
            private Integer course_type_id;
            private Integer learning_state;
            private Integer mold;
            private Integer nature;
            private Integer order;
            private Integer order_idx;
            private Integer publish_status;
            private Integer reference_type;
            private String chapter_id;
            private String chapter_name;
            private String course_type_name;
            private String outline_id;
            private String outline_name;
            /**
             * percent and plan_time are kept as the strings received; nothing here parses them
             * into numbers or times.
             */
            private String percent;
            private String plan_time;
            private String reference_uuid;
            private String section_id;
            private String section_name;
            private String subject;
            private String title;
            private String uuid;
            private String name;
            private List<ResourcesBean> resources;
            /**
             * Declared as Object, so its runtime type is whatever the mapper produced for that
             * value, and callers must check it before casting.
             */
            private Object answer_id;

            public Object getAnswer_id() {
                return answer_id;
            }

            public String getChapter_id() {
                return chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public Integer getClass_hours() {
                return class_hours;
            }

            public Integer getCourse_type_id() {
                return course_type_id;
            }

            public String getCourse_type_name() {
                return course_type_name;
            }

            public Boolean getHas_bound() {
                return has_bound;
            }

            public Boolean getIs_enable() {
                return is_enable;
            }

            public Boolean getIs_plan() {
                return is_plan;
            }

            public Integer getLearning_state() {
                return learning_state;
            }

            public Integer getMold() {
                return mold;
            }

            public String getName() {
                return name;
            }

            public Integer getNature() {
                return nature;
            }

            public Integer getOrder() {
                return order;
            }

            public Integer getOrder_idx() {
                return order_idx;
            }

            public String getOutline_id() {
                return outline_id;
            }

            public String getOutline_name() {
                return outline_name;
            }

            public String getPercent() {
                return percent;
            }

            public String getPlan_time() {
                return plan_time;
            }

            public Integer getPublish_status() {
                return publish_status;
            }

            public Integer getReference_type() {
                return reference_type;
            }

            public String getReference_uuid() {
                return reference_uuid;
            }

            public List<ResourcesBean> getResources() {
                return resources;
            }

            public String getSection_id() {
                return section_id;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getSubject() {
                return subject;
            }

            public String getTitle() {
                return title;
            }

            public String getUuid() {
                return uuid;
            }

            /**
             * A resource attached to a study item. uuid identifies it, and size is a string kept
             * apart from the numeric bytes_size.
             */
            public static class ResourcesBean {
                private Integer bytes_size;
                private Integer duration;
                /**
                 * Here is_plan is an Integer, while the item-level is_plan is a Boolean, so the
                 * two cannot be compared or copied directly.
                 */
                private Integer is_plan;
                private Integer type_id;
                private String plan_time;
                private String size;
                private String suuid;
                private String title;
                private String type_name;
                private String uuid;//uuid资源唯一标识
                private String video_id;
                private List<PlayInfosBean> play_infos;

                public Integer getBytes_size() {
                    return bytes_size;
                }

                public Integer getDuration() {
                    return duration;
                }

                public Integer getIs_plan() {
                    return is_plan;
                }

                public String getPlan_time() {
                    return plan_time;
                }

                public List<PlayInfosBean> getPlay_infos() {
                    return play_infos;
                }

                public String getSize() {
                    return size;
                }

                public String getSuuid() {
                    return suuid;
                }

                public String getTitle() {
                    return title;
                }

                public Integer getType_id() {
                    return type_id;
                }

                public String getType_name() {
                    return type_name;
                }

                public String getUuid() {
                    return uuid;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public static class PlayInfosBean {
                    private Integer bytes_size;
                    private String definition;
                }
            }
        }
    }

}
