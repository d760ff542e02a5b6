/*
 * Builds a comment request: a private base class holds the star rating and text, and two public
 * subclasses add either video section identifiers or a classroom. All fields are private and no
 * getters exist, so the constructors are the only way to set them.
 */
package com.alvevex.ytvip.bean.body;

public class CommentBody {

    /**
     * Kept private, so callers can create only Video or Live comments; each subclass constructor
     * passes star and content up first.
     */
    private static class BaseComment {
        private int star;

        private String content;

        public BaseComment(int star, String content) {
            this.star = star;
            this.content = content;
        }
    }

    public static class Video extends BaseComment {

        /**
         * course_id : 001d0d74-fc95-3daf-8966-d52b2f9e2ef3
         * subject_uuid : 5847ecec-1d97-3d6a-9ff6-d7f96a25f269
         * section_id : asdssdafa
         * section_code : sdfasdf
         * section_name : 分集名称
         * star : 5
         * content : 十大经济类
         */

        private String course_id;
        private String subject_uuid;
        private String section_id;
        private String section_code;
        private String section_name;

        public Video(int star, String content, String courseId, String subjectUuid, String sectionId, String sectionCode, String sectionName) {
            super(star, content);
            course_id = courseId;
            subject_uuid = subjectUuid;
            section_id = sectionId;
            section_code = sectionCode;
            section_name = sectionName;
        }
    }

    public static class Live extends BaseComment {
        private String classroom;

        public Live(int star, String content, String classroom) {
            super(star, content);
            this.classroom = classroom;
        }
    }
}
