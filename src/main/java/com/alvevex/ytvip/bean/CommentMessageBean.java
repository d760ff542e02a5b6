/*
 * Describes one entry of a paged list of comment notifications, with the comment, the discussion
 * it belongs to, the sender, deletion state and read flag. The outer class adds nothing of its
 * own; it just supplies ResultsBean as the type argument to PageBean. Each accessor reads or
 * writes one field.
 */
package com.alvevex.ytvip.bean;

/**
 * Empty body: everything shown here lives in the nested ResultsBean.
 */
public class CommentMessageBean extends PageBean<CommentMessageBean.ResultsBean> {


    public static class ResultsBean {

        /**
         * int, so an unset interaction type reads 0 rather than null.
         */
        private int inter_type;
        private long id;
        private String title_text;
        private String discussion;
        private String discussion_uuid;
        private String comment;
        private String comment_uuid;
        private String nickname;
        private String face;
        /**
         * Integer, so an absent deletion state is null and must be checked before unboxing.
         */
        private Integer del_state;
        private String publish_time;
        /**
         * Defaults to false until set.
         */
        private boolean is_read;
        /**
         * Primitive int[] here, while the comment beans use Integer[]; elements cannot be null,
         * but the array itself can.
         */
        private int[] author_type;
        private String image;

        /**
         * Returns the stored array, not a copy, so writes through it change this entry.
         */
        public int[] getAuthor_type() {
            return author_type;
        }

        public String getComment() {
            return comment;
        }

        public String getComment_uuid() {
            return comment_uuid;
        }

        public Integer getDel_state() {
            return del_state;
        }

        public String getDiscussion() {
            return discussion;
        }

        public String getDiscussion_uuid() {
            return discussion_uuid;
        }

        public String getFace() {
            return face;
        }

        public long getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getInter_type() {
            return inter_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getTitle_text() {
            return title_text;
        }

        public boolean isIs_read() {
            return is_read;
        }

        /**
         * Keeps the caller's array reference; later changes to that array show up here.
         */
        public void setAuthor_type(int[] author_type) {
            this.author_type = author_type;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setComment_uuid(String comment_uuid) {
            this.comment_uuid = comment_uuid;
        }

        public void setDel_state(Integer del_state) {
            this.del_state = del_state;
        }

        public void setDiscussion(String discussion) {
            this.discussion = discussion;
        }

        public void setDiscussion_uuid(String discussion_uuid) {
            this.discussion_uuid = discussion_uuid;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInter_type(int inter_type) {
            this.inter_type = inter_type;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setTitle_text(String title_text) {
            this.title_text = title_text;
        }
    }
}
