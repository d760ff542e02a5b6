/*
 * Carries one comment on a video section with its poster, counts and like state, plus an optional
 * reply from the author held in AuthorComment. Every field has a getter and a setter, so instances
 * are plain mutable holders. Nothing is derived or validated; each accessor reads or writes
 * exactly one field.
 */
package com.alvevex.ytvip.bean;

public class CommentBean {

    private String uuid;
    private String nickname;
    private String face;
    private String share_time;
    private String publish_time;
    private String video_id;
    private String chapter_uuid;
    private String section_uuid;
    private String course_section_uuid;
    private String product_name;
    private String section_name;
    private String course_section_name;
    private String chapter_name;
    private String subject;
    private String share_link;
    private String comment;
    /**
     * Primitive boolean, so it reads false when unset, while likes and reply_count are Integer and
     * read null; code doing arithmetic on them must handle null before unboxing.
     */
    private boolean has_like;
    private Integer likes;
    private Integer reply_count;
    private String mycourse;
    private String image_cover;
    private String user_id;
    /**
     * Null when the comment has no author reply attached.
     */
    private AuthorComment author_comment;

    public String getCourse_section_uuid() {
        return course_section_uuid;
    }


    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public String getShare_time() {
        return share_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public String getSection_uuid() {
        return section_uuid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getCourse_section_name() {
        return course_section_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getComment() {
        return comment;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getReply_count() {
        return reply_count;
    }

    public String getMycourse() {
        return mycourse;
    }

    public String getImage_cover() {
        return image_cover;
    }

    public String getUser_id() {
        return user_id;
    }



    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setShare_time(String share_time) {
        this.share_time = share_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public void setSection_uuid(String section_uuid) {
        this.section_uuid = section_uuid;
    }

    public void setCourse_section_uuid(String course_section_uuid) {
        this.course_section_uuid = course_section_uuid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setCourse_section_name(String course_section_name) {
        this.course_section_name = course_section_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isHas_like() {
        return has_like;
    }

    /**
     * Only updates the flag; likes is a separate field, so toggling a like needs both setHas_like
     * and setLikes to keep the count in step.
     */
    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setReply_count(Integer reply_count) {
        this.reply_count = reply_count;
    }

    public void setMycourse(String mycourse) {
        this.mycourse = mycourse;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Author's reply to the comment, with its own like state and count that are independent of the
     * outer comment's.
     */
    public static class AuthorComment {
        private String uuid;
        private String author_id;
        private String author_nickname;
        private String author_face;
        private String comment;
        private String publish_time;
        private Integer likes;
        private boolean has_like;
        /**
         * Defaults to false when unset.
         */
        private boolean is_current_user;
        /**
         * Array of type codes whose elements may be null; the getter returns the stored array
         * itself, so changes made through it alter this object.
         */
        private Integer[] author_type;

        public String getUuid() {
            return uuid;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public String getAuthor_face() {
            return author_face;
        }

        public String getComment() {
            return comment;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public Integer getLikes() {
            return likes;
        }

        public boolean isHas_like() {
            return has_like;
        }

        public boolean isIs_current_user() {
            return is_current_user;
        }

        public Integer[] getAuthor_type() {
            return author_type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_nickname(String author_nickname) {
            this.author_nickname = author_nickname;
        }

        public void setAuthor_face(String author_face) {
            this.author_face = author_face;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setLikes(Integer likes) {
            this.likes = likes;
        }

        public void setHas_like(boolean has_like) {
            this.has_like = has_like;
        }

        public void setIs_current_user(boolean is_current_user) {
            this.is_current_user = is_current_user;
        }

        public void setAuthor_type(Integer[] author_type) {
            this.author_type = author_type;
        }
    }
    /**
     * top_status and is_politics_question_class are declared further down; Java allows fields
     * after methods, and both default to false.
     */
    public boolean isTop_status() {
        return top_status;
    }

    public void setTop_status(boolean top_status) {
        this.top_status = top_status;
    }

    public boolean isIs_politics_question_class() {
        return is_politics_question_class;
    }

    public void setIs_politics_question_class(boolean is_politics_question_class) {
        this.is_politics_question_class = is_politics_question_class;
    }

    /**
     * Field order has no effect on behaviour; these sit after the accessors only in the source
     * text.
     */
    private boolean top_status;
    private boolean is_politics_question_class;
    public AuthorComment getAuthor_comment() {
        return author_comment;
    }

    public void setAuthor_comment(AuthorComment author_comment) {
        this.author_comment = author_comment;
    }


}
