/*
 * Carries an image-bearing entry with a position for a multi-type list, and reports a fixed item
 * type so the list adapter can pick its layout.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;

public class SearchConsultBean implements MultiItemEntity {
    /*{
          "position": 1,
          "less_image":图片地址
      }*/
    private boolean is_exist;
    private String less_image;
    /**
     * A primitive int, so it reads 0 until set, the same value as a real slot 0.
     */
    private int position;
    private String show_img;

    public String getLess_image() {
        return less_image;
    }

    public int getPosition() {
        return position;
    }

    public String getShow_img() {
        return show_img;
    }

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public void setLess_image(String less_image) {
        this.less_image = less_image;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
