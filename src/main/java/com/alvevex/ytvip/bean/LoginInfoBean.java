/*
 * Holds a signed-in user's profile and school details as private fields, each with a plain getter
 * and setter and no other logic. Values are stored exactly as given. A field never set stays null,
 * or 0 for the two int fields, sex and id.
 */
package com.alvevex.ytvip.bean;

public class LoginInfoBean {

    private String uuid;
    private String unionuuid;
    private String nickname;
    /**
     * sex is an int with no range check, so an unset value of 0 looks the same as an explicit 0.
     */
    private int sex;
    /**
     * birthday, reg_time and last_login are kept as Strings. Nothing here parses them, so a caller
     * doing date maths must parse them and handle null.
     */
    private String birthday;
    private String address;
    private String alias;
    private String face;
    private String mobile;
    /**
     * id is the only numeric identifier; uuid, unionuuid, num and school_uuid are Strings. Compare
     * the String ids with equals, because == only checks whether two references are the same
     * object.
     */
    private int id;
    private String num;
    private String reg_time;
    private String last_login;
    private String school_code;
    private String now_major;
    private String school_uuid;
    private String school_name;
    private String env_tag;

    public String getEnv_tag() {
        return env_tag;
    }

    public void setEnv_tag(String env_tag) {
        this.env_tag = env_tag;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUnionuuid() {
        return unionuuid;
    }

    public void setUnionuuid(String unionuuid) {
        this.unionuuid = unionuuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getSchool_code() {
        return school_code;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public String getNow_major() {
        return now_major;
    }

    public void setNow_major(String now_major) {
        this.now_major = now_major;
    }

    public String getSchool_uuid() {
        return school_uuid;
    }

    public void setSchool_uuid(String school_uuid) {
        this.school_uuid = school_uuid;
    }

}
