/*
 * Holds one course's content as a tree: a CollectBean has chapters, each ChaptersBean has
 * sections, and each SectionsBean has leaf CourseSectionsBean entries carrying video and progress
 * fields. Data flows top-down through the getters; the only upward link is
 * SectionsBean.chaptersBean, which a caller must set. CourseSectionsBean defines value equality,
 * so leaves can be compared or deduplicated in hashed collections.
 */
package com.alvevex.ytvip.bean;

import java.util.List;
import java.util.Objects;

public class CollectBean {

    private String course;
    private String course_name;
    /**
     * None of course, course_name or chapters has a setter, so they stay null unless assigned
     * inside this class or by reflection; callers should null-check the list before iterating.
     */
    private List<ChaptersBean> chapters;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public String getCourse() {
        return course;
    }

    public String getCourse_name() {
        return course_name;
    }

    /**
     * One chapter node; its fields, like the outer ones, have getters only, so a parsed instance
     * cannot be edited through this API.
     */
    public static class ChaptersBean {
        private String chapter;
        private String chapter_name;
        private List<SectionsBean> sections;

        public String getChapter() {
            return chapter;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        /**
         * One section node inside a chapter; course_sections holds its playable entries.
         */
        public static class SectionsBean {
            private String section;
            private String section_name;
            private List<CourseSectionsBean> course_sections;
            /**
             * Back-reference to the owning chapter; it is the only SectionsBean field with a
             * setter and remains null until setChaptersBean is called.
             */
            private ChaptersBean chaptersBean;

            public ChaptersBean getChaptersBean() {
                return chaptersBean;
            }

            public List<CourseSectionsBean> getCourse_sections() {
                return course_sections;
            }

            public String getSection() {
                return section;
            }

            public String getSection_name() {
                return section_name;
            }

            public void setChaptersBean(ChaptersBean chaptersBean) {
                this.chaptersBean = chaptersBean;
            }

            /**
             * Leaf entry that repeats the course, chapter and section ids and names, so it can be
             * used without its parent nodes.
             */
            public static class CourseSectionsBean {
                private String uuid;
                private String course;
                private  String  chapter;
                private  String  section;
                private String course_section;
                private String  chapter_name;
                private  String section_name;
                private String course_section_name;
                private String  cover;
                private String  video_id;
                /**
                 * Integer rather than int, so an unset video type is null and unboxing it throws
                 * NullPointerException.
                 */
                private Integer video_type;
                private long  video_time;  //视频时长
                private String  learning_percent;
                private String  course_name;
                private String  subject; //科目领域
                private String school;
                private int source_mold;
                /**
                 * Starts as an empty string, so getOrder_idx returns "" rather than null when
                 * nothing assigns it.
                 */
                private String order_idx="";
                private String direction;
                private boolean is_politics_ques_class; //是否是政治加题班

                public boolean isIs_politics_ques_class() {
                    return is_politics_ques_class;
                }


                public String getUuid() {
                    return uuid;
                }

                public String getCourse() {
                    return course;
                }

                public String getChapter() {
                    return chapter;
                }

                public String getSection() {
                    return section;
                }

                public String getCourse_section() {
                    return course_section;
                }

                public String getChapter_name() {
                    return chapter_name;
                }

                public String getSection_name() {
                    return section_name;
                }

                public String getCourse_section_name() {
                    return course_section_name;
                }

                public String getCover() {
                    return cover;
                }

                public String getVideo_id() {
                    return video_id;
                }


                public long getVideo_time() {
                    return video_time;
                }


                public String getLearning_percent() {
                    return learning_percent;
                }


                public String getCourse_name() {
                    return course_name;
                }


                public String getSubject() {
                    return subject;
                }


                public Integer getVideo_type() {
                    return video_type;
                }

                public String getDirection() {
                    return direction;
                }

                public int getSource_mold() {
                    return source_mold;
                }

                public String getOrder_idx() {
                    return order_idx;
                }

                public String getSchool() {
                    return school;
                }

                /**
                 * chapter, section and school feed equals and hashCode, so changing them on an
                 * entry already stored in a HashSet or HashMap key leaves it in the wrong bucket
                 * and it can no longer be found.
                 */
                public void setChapter(String chapter) {
                    this.chapter = chapter;
                }

                public void setSection(String section) {
                    this.section = section;
                }

                public void setSchool(String school) {
                    this.school = school;
                }

                /**
                 * Value equality over every field except direction: two entries that differ only
                 * in direction (say "a" versus "b") compare equal and, matching hashCode, collapse
                 * to one in a HashSet.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    CourseSectionsBean that = (CourseSectionsBean) o;
                    // Primitives (video_time, source_mold, the politics flag) use ==, and the
                    // object fields use Objects.equals, where two nulls count as equal and a null
                    // against a value does not.
                    return video_time == that.video_time &&
                            source_mold == that.source_mold &&
                            is_politics_ques_class == that.is_politics_ques_class &&
                            Objects.equals(uuid, that.uuid) &&
                            Objects.equals(course, that.course) &&
                            Objects.equals(chapter, that.chapter) &&
                            Objects.equals(section, that.section) &&
                            Objects.equals(course_section, that.course_section) &&
                            Objects.equals(chapter_name, that.chapter_name) &&
                            Objects.equals(section_name, that.section_name) &&
                            Objects.equals(course_section_name, that.course_section_name) &&
                            Objects.equals(cover, that.cover) &&
                            Objects.equals(video_id, that.video_id) &&
                            Objects.equals(video_type, that.video_type) &&
                            Objects.equals(learning_percent, that.learning_percent) &&
                            Objects.equals(course_name, that.course_name) &&
                            Objects.equals(subject, that.subject) &&
                            Objects.equals(order_idx, that.order_idx) &&
                            Objects.equals(school, that.school);
                }

                @Override
                public int hashCode() {
                    // Hashes the same 19 fields that equals compares, which keeps equal entries on
                    // equal hash codes; adding a field to one method without the other breaks
                    // that.
                    return Objects.hash(uuid, course, chapter, section, course_section, chapter_name, section_name, course_section_name, cover, video_id, video_type, video_time, learning_percent, course_name, subject, source_mold, order_idx, is_politics_ques_class, school);
                }
            }
        }
    }
}
