/*
 * Holds one record with an id, display names, a tag with its image and name, a user count and a
 * special flag, exposed through plain getters and setters with no logic or validation. Field names
 * follow snake_case keys, so each accessor maps one-to-one to a field and nothing is derived or
 * checked.
 */
package com.alvevex.ytvip.bean;

public class SchoolSocialBean {
    private String huituoke;
    private int id;
    /**
     * Read through isIs_special(); a boolean field is false until it is set.
     */
    private boolean is_special;
    private String name;
    private String social;
    private String sub_name;
    private String tag;
    private String tag_image;
    private String tag_name;
    /**
     * Kept as a primitive int, so it reads 0 when never set rather than signalling absence.
     */
    private int user_count;

    public String getHuituoke() {
        return huituoke;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSocial() {
        return social;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_image() {
        return tag_image;
    }

    public String getTag_name() {
        return tag_name;
    }

    public int getUser_count() {
        return user_count;
    }

    public boolean isIs_special() {
        return is_special;
    }

    public void setHuituoke(String huituoke) {
        this.huituoke = huituoke;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_special(boolean is_special) {
        this.is_special = is_special;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }
}
