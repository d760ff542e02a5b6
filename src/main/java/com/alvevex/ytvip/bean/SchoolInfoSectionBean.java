/*
 * Serializable holder for a show_img string and an is_exist flag. The boolean getter takes the
 * is-prefix form, giving isIs_exist.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class SchoolInfoSectionBean implements Serializable {

    private String show_img;
    private boolean is_exist;

    public String getShow_img() {
        return show_img;
    }

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }


}
