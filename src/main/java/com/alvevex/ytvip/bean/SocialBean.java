/*
 * Holds a configuration record: a title, copywriting and button text, images, a QR code string,
 * per-platform key and code strings, a schema URL with its flags, page flags, and time strings.
 * All members are plain accessors except getBtnText, which substitutes a default label when
 * copywriting is empty. Fields and accessors are interleaved, and their order carries no meaning.
 * The class is Serializable, and every field is a String, a primitive or an Integer, all of which
 * serialize.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SocialBean implements Serializable {

    private String uuid;
    private String module;
    private String school;
    private String social_image;
    private String title;
    private String copywriting;

    /**
     * btn_text is separate from copywriting; getBtnText() below never reads it, so setting
     * btn_text does not change that method's result.
     */
    private String btn_text;

    private String guide;

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    private String social_source;
    /**
     * style_type is a primitive and reads 0 when unset.
     */
    private int style_type;
    /**
     * A boxed Integer, so it can be null when unset; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer social_tp;
    private String tech_edux_qrcode;

    private String style_img;

    public String getStyle_img() {
        return style_img;
    }

    public void setStyle_img(String style_img) {
        this.style_img = style_img;
    }

    public boolean isDetail_page() {
        return detail_page;
    }

    public void setDetail_page(boolean detail_page) {
        this.detail_page = detail_page;
    }

    /**
     * Boolean flags are false until set, and nothing here makes one depend on another.
     */
    private boolean is_enable;
    private boolean success_page;
    private boolean detail_page;

    private int del_state;
    /**
     * The time values and expire are plain strings, never parsed or compared here.
     */
    private String add_time;
    private String modified_time;
    /**
     * Per-platform keys and codes are separate strings with no fallback between them, so a blank
     * android_key is not filled from iphone_key.
     */
    private String iphone_key;
    private String android_key;
    private String iphone_code;
    private String android_code;
    private String web_code;
    private String expire;
    private String service_source;

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public boolean isIs_schema_url() {
        return is_schema_url;
    }

    public void setIs_schema_url(boolean is_schema_url) {
        this.is_schema_url = is_schema_url;
    }

    /**
     * is_schema_url, is_force and schema_url are stored independently; nothing here checks
     * schema_url when the flag is true.
     */
    private boolean is_schema_url;
    private boolean is_force;

    public boolean isIs_force() {
        return is_force;
    }

    public void setIs_force(boolean is_force) {
        this.is_force = is_force;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public void setSchema_url(String schema_url) {
        this.schema_url = schema_url;
    }

    private String schema_url;

    public String getService_source() {
        return service_source;
    }

    public void setService_source(String service_source) {
        this.service_source = service_source;
    }

    public String getTech_edux_qrcode() {
        return tech_edux_qrcode;
    }

    public void setTech_edux_qrcode(String tech_edux_qrcode) {
        this.tech_edux_qrcode = tech_edux_qrcode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSocial_image() {
        return social_image;
    }

    public void setSocial_image(String social_image) {
        this.social_image = social_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw field, possibly null, whereas getBtnText never returns null.
     */
    public String getCopywriting() {
        return copywriting;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either yields the
     * built-in default label. Any other value, even a single space, is returned as is: copywriting
     * " " returns " ", and null returns the default.
     */
    public String getBtnText() {
        return TextUtils.isEmpty(copywriting) ? "点我进群" : copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getSocial_source() {
        return social_source;
    }

    public void setSocial_source(String social_source) {
        this.social_source = social_source;
    }

    public int getStyle_type() {
        return style_type;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    public Integer getSocial_tp() {
        return social_tp;
    }

    public void setSocial_tp(Integer social_tp) {
        this.social_tp = social_tp;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public boolean isSuccess_page() {
        return success_page;
    }

    public void setSuccess_page(boolean success_page) {
        this.success_page = success_page;
    }

    public int getDel_state() {
        return del_state;
    }

    public void setDel_state(int del_state) {
        this.del_state = del_state;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getModified_time() {
        return modified_time;
    }

    public void setModified_time(String modified_time) {
        this.modified_time = modified_time;
    }

    public String getIphone_key() {
        return iphone_key;
    }

    public void setIphone_key(String iphone_key) {
        this.iphone_key = iphone_key;
    }

    public String getAndroid_key() {
        return android_key;
    }

    public void setAndroid_key(String android_key) {
        this.android_key = android_key;
    }

    public String getIphone_code() {
        return iphone_code;
    }

    public void setIphone_code(String iphone_code) {
        this.iphone_code = iphone_code;
    }

    public String getAndroid_code() {
        return android_code;
    }

    public void setAndroid_code(String android_code) {
        this.android_code = android_code;
    }

    public String getWeb_code() {
        return web_code;
    }

    public void setWeb_code(String web_code) {
        this.web_code = web_code;
    }
}
