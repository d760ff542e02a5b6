/*
 * Holds a match result: the matched course id and name, a CourseBean with name, number and uuid,
 * and a list of ChapterBean. Every member has a getter but no setter, so values reach the fields
 * only through direct field access, such as a mapper setting fields by name, and callers cannot
 * change a result through this class.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class OcrResultBean {

    /**
     * mycourse_id : 96baaf19-4ba9-4e83-937d-0274d4c5fa09
     * mycourse_name : 【壹】高等数学（一）001
     * course : {"name":"04 习题课","number":"04","uuid":"6e6b598c-b832-4dd1-ab19-fd8a6cb1fe8d"}
     * chapters : [{"chapter_name":"第一章 高等数学","chapter_title":"第1节 高等数学","chapter_uuid":"972ad55f-1011-4ebc-86ac-cc83ae25a0fa","sections":[{"uuid":"6ffa4549-9775-4061-9464-bb6a0441210d","section_name":"1-3 第3课 概率论中的基本几何概型","section_title":"第2.13节 随机变量及其分布","matching_degree":0.99}]}]
     */

    private String mycourse_id;
    private String mycourse_name;
    private CourseBean course;

    public List<ChapterBean> getChapters() {
        return chapters;
    }

    private List<ChapterBean> chapters;

    public String getMycourse_id() {
        return mycourse_id;
    }

    public String getMycourse_name() {
        return mycourse_name;
    }

    public CourseBean getCourse() {
        return course;
    }


    public static class CourseBean {
        /**
         * name : 04 习题课
         * number : 04
         * uuid : 6e6b598c-b832-4dd1-ab19-fd8a6cb1fe8d
         */

        private String name;
        /**
         * number is text such as 04, so leading zeros are kept; compare it as a string, or parse
         * it first.
         */
        private String number;
        private String uuid;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
