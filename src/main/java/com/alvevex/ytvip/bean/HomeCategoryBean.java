/*
 * Holds one category entry: an id, a name, a sort value, display flags, an image, a top_image
 * config and a link argument string, with a getter and setter for each. It can be built empty or
 * from a name and id, and fields not given stay at Java defaults (null, 0, false).
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class HomeCategoryBean implements Serializable {

    private String id;
    private String name;
    /**
     * sort is a primitive int, so entries built with either constructor start at 0 and tie with
     * each other until a value is set.
     */
    private int sort;
    private boolean is_hot;
    private String image;
    private boolean is_display_image;
    private boolean is_red_point;
    /**
     * Because this class is Serializable, Java serialization of a bean with a non-null top_image
     * throws NotSerializableException unless HomeCategoryItemConfig is also Serializable.
     */
    private HomeCategoryItemConfig top_image;
    private boolean thematic_is_display;
    private String thematic_link_args;

    public HomeCategoryBean() {
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getThematic_link_args() {
        return thematic_link_args;
    }

    public HomeCategoryItemConfig getTop_image() {
        return top_image;
    }

    public boolean isIs_display_image() {
        return is_display_image;
    }

    public boolean isIs_hot() {
        return is_hot;
    }

    public boolean isIs_red_point() {
        return is_red_point;
    }

    public boolean isThematic_is_display() {
        return thematic_is_display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_display_image(boolean is_display_image) {
        this.is_display_image = is_display_image;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_red_point(boolean is_red_point) {
        this.is_red_point = is_red_point;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setThematic_is_display(boolean thematic_is_display) {
        this.thematic_is_display = thematic_is_display;
    }

    public void setThematic_link_args(String thematic_link_args) {
        this.thematic_link_args = thematic_link_args;
    }

    public void setTop_image(HomeCategoryItemConfig top_image) {
        this.top_image = top_image;
    }

    /**
     * Takes name first and id second, the reverse of the field order. For example, new
     * HomeCategoryBean("A", "1") gives name "A" and id "1".
     */
    public HomeCategoryBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
