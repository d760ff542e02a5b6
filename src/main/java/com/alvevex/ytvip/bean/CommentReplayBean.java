/*
 * Holds one reply to a comment: author, text, time, like count and flags for whether the viewer
 * liked it or wrote it. Each accessor reads or writes a single field with no checks.
 */
package com.alvevex.ytvip.bean;

public class CommentReplayBean {

    private String uuid;
    private String nickname;
    private String face;
    private String publish_time;
    /**
     * Primitive int, so an unset count reads 0, unlike the Integer likes in CommentBean, which
     * reads null.
     */
    private int likes;
    private String comment;
    private boolean has_like;
    private boolean is_current_user;
    /**
     * Array of type codes; elements may be null and the getter hands back the stored array itself.
     */
    private Integer[] author_type;
    private String user_id;

    public Integer[] getAuthor_type() {
        return author_type;
    }

    public String getComment() {
        return comment;
    }

    public String getFace() {
        return face;
    }

    public int getLikes() {
        return likes;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHas_like() {
        return has_like;
    }

    /**
     * Defaults to false when unset.
     */
    public boolean isIs_current_user() {
        return is_current_user;
    }

    public void setAuthor_type(Integer[] author_type) {
        this.author_type = author_type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public void setIs_current_user(boolean is_current_user) {
        this.is_current_user = is_current_user;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
