package com.syvonix.lib.applet.xclip;

/**
 * XClip 内核的点击测试结果：被点中元素的类型（取值同 android.webkit.WebView.HitTestResult），
 * 以及附加信息、链接地址、链接文字和图片地址
 */
public class XClipHitTestResult {

    public enum Type {
        UNKNOWN_TYPE, ANCHOR_TYPE, PHONE_TYPE, GEO_TYPE, EMAIL_TYPE, IMAGE_TYPE,
        IMAGE_ANCHOR_TYPE, SRC_ANCHOR_TYPE, SRC_IMAGE_ANCHOR_TYPE, EDIT_TEXT_TYPE
    }

    private Type type = Type.UNKNOWN_TYPE;
    private String extra;
    private String href;
    private String anchorText;
    private String imgSrc;

    public Type getType() {
        return type;
    }

    /**
     * 按内核给出的整数设置类型，超出范围时为 UNKNOWN_TYPE
     */
    public void setType(int type) {
        Type[] values = Type.values();
        this.type = type >= 0 && type < values.length ? values[type] : Type.UNKNOWN_TYPE;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getAnchorText() {
        return anchorText;
    }

    public void setAnchorText(String anchorText) {
        this.anchorText = anchorText;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
}
