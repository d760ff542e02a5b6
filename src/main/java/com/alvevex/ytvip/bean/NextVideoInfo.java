/*
 * Describes what follows the current item in two parts. One is an optional next video, given as
 * chapter, section and course-section ids with display names and two same-chapter/same-section
 * flags. The other is an optional next exam, given as ids and a practice type. The two are
 * separate fields; nothing here chooses between them or fills one from the other, so either may be
 * null. The outer class and both nested classes implement Serializable, which Java serialization
 * needs for every object it writes; a non-serializable field type added later would make writing
 * throw NotSerializableException.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping fields changes it, and data written before such a change fails to read back with
 * InvalidClassException.
 */
public class NextVideoInfo implements Serializable {


    /**
     * next_video_info : {"is_same_chapter":false,"chapter":"f650e415-0ad3-4cce-a6e8-ead1bcd69e3e","section":"302a9b58-fa2b-4444-8082-006d3aa6099b","course_section":"ce1bfbde-026b-4920-a5c0-dc2d1c32ce73","chapter_name":"第二章 犯罪","section_name":"构成要件该当性的概念与要素","course_section_name":"【法】刑法-第八课 犯罪概念与犯罪本质（一）-学生版","is_same_section":false,"video_id":"ce1bfbde-026b-4920-a5c0-dc2d1c32ce73"}
     * next_exam_info : {"chapter_uuid":"848b891d-69be-40ee-b22b-50d268479576","answer_id":"35914","paper_uuid":"a681576e-5b3b-4265-88cd-184b5d81d54e","course_section_uuid":"02975f09-eeb1-4b99-ae83-4c97d17a3186","practice_type":0}
     */

    private NextVideoInfoBean next_video_info;
    private NextExamInfo next_exam_info;

    public NextExamInfo getNext_exam_info() {
        return next_exam_info;
    }

    public NextVideoInfoBean getNext_video_info() {
        return next_video_info;
    }

    public void setNext_exam_info(NextExamInfo next_exam_info) {
        this.next_exam_info = next_exam_info;
    }

    public void setNext_video_info(NextVideoInfoBean next_video_info) {
        this.next_video_info = next_video_info;
    }

    /**
     * NextExamInfo uses public fields without accessors. answer_id is a String even though the
     * sample value is numeric text, and practice_type is an int code not interpreted here.
     */
    public static class NextExamInfo implements Serializable{

        /**
         * chapter_uuid : 848b891d-69be-40ee-b22b-50d268479576
         * answer_id : 35914
         * paper_uuid : a681576e-5b3b-4265-88cd-184b5d81d54e
         * course_section_uuid : 02975f09-eeb1-4b99-ae83-4c97d17a3186
         * practice_type : 0
         */


        public String chapter_uuid;
        public String answer_id;
        public String paper_uuid;
        public String course_section_uuid;
        public int practice_type;

    }

    public static class NextVideoInfoBean implements Serializable {
        /**
         * is_same_chapter : false
         * chapter : f650e415-0ad3-4cce-a6e8-ead1bcd69e3e
         * section : 302a9b58-fa2b-4444-8082-006d3aa6099b
         * course_section : ce1bfbde-026b-4920-a5c0-dc2d1c32ce73
         * chapter_name : 第二章 犯罪
         * section_name : 构成要件该当性的概念与要素
         * course_section_name : 【法】刑法-第八课 犯罪概念与犯罪本质（一）-学生版
         * is_same_section : false
         * video_id : ce1bfbde-026b-4920-a5c0-dc2d1c32ce73
         */

        private boolean is_same_chapter;
        /**
         * chapter, section and course_section are ids. In the sample, video_id equals
         * course_section, but the two are stored separately and nothing here keeps them equal.
         */
        private String chapter;
        private String section;
        private String course_section;
        private String chapter_name;
        private String section_name;
        private String course_section_name;
        /**
         * is_same_chapter and is_same_section come from the payload rather than being computed by
         * comparing ids here; in the sample both are false.
         */
        private boolean is_same_section;
        private String video_id;

        public String getChapter() {
            return chapter;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCourse_section() {
            return course_section;
        }

        public String getCourse_section_name() {
            return course_section_name;
        }

        public String getSection() {
            return section;
        }

        public String getSection_name() {
            return section_name;
        }

        public String getVideo_id() {
            return video_id;
        }

        public boolean isIs_same_chapter() {
            return is_same_chapter;
        }

        public boolean isIs_same_section() {
            return is_same_section;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setCourse_section(String course_section) {
            this.course_section = course_section;
        }

        public void setCourse_section_name(String course_section_name) {
            this.course_section_name = course_section_name;
        }

        public void setIs_same_chapter(boolean is_same_chapter) {
            this.is_same_chapter = is_same_chapter;
        }

        public void setIs_same_section(boolean is_same_section) {
            this.is_same_section = is_same_section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
