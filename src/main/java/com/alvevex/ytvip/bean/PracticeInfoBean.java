/*
 * Holds a practice tree: a titled root with sections, and under each section a list of course
 * sections. Each course section extends PracticeInfoExerciseBean. It therefore carries that
 * class's progress counts, paper identifier and video details, plus the chapter and section names
 * and identifiers declared here. All classes are mutable holders whose getters return the stored
 * references.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class PracticeInfoBean {
    private List<Sections> sections;
    private String title;
    private String uuid;

    public List<Sections> getSections() {
        return sections;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A section has its own title and uuid, distinct from those a course section inherits from
     * PracticeInfoExerciseBean, so getTitle on a section and on one of its course sections read
     * different fields.
     */
    public static class Sections {
        private String chapter_uuid;
        private List<CourseSections> course_sections;
        private String title;
        private String uuid;

        public String getChapter_uuid() {
            return chapter_uuid;
        }

        public List<CourseSections> getCourse_sections() {
            return course_sections;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public void setChapter_uuid(String chapter_uuid) {
            this.chapter_uuid = chapter_uuid;
        }

        public void setCourse_sections(List<CourseSections> course_sections) {
            this.course_sections = course_sections;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public static class CourseSections extends PracticeInfoExerciseBean {
            private String chapter_name;
            /**
             * Declared again here, separate from the chapter_uuid of the enclosing Sections;
             * nothing copies one into the other or checks that they agree.
             */
            private String chapter_uuid;
            /**
             * Held alongside the inherited uuid; both exist on the same object and are set
             * independently.
             */
            private String course_section_uuid;
            private String section_name;
            private String section_uuid;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getChapter_uuid() {
                return chapter_uuid;
            }

            public String getCourse_section_uuid() {
                return course_section_uuid;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getSection_uuid() {
                return section_uuid;
            }

            public void setChapter_name(String chapter_name) {
                this.chapter_name = chapter_name;
            }

            public void setChapter_uuid(String chapter_uuid) {
                this.chapter_uuid = chapter_uuid;
            }

            public void setCourse_section_uuid(String course_section_uuid) {
                this.course_section_uuid = course_section_uuid;
            }

            public void setSection_name(String section_name) {
                this.section_name = section_name;
            }

            public void setSection_uuid(String section_uuid) {
                this.section_uuid = section_uuid;
            }
        }
    }
}
