package com.alvevex.ytvip.bean;

public class MiniProduceBean {
    private String title;
    private String intro;
    private String image;
    private String appid;
    private String original_id;
    private int mini_type;
    private int pv;
    private int tag;
    private int brushType;

    public String getAppid() {
        return appid;
    }

    public int getBrushType() {
        return brushType;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public int getMini_type() {
        return mini_type;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public int getPv() {
        return pv;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setBrushType(int brushType) {
        this.brushType = brushType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
