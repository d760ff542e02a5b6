/*
 * Holds a number and two platform-specific key strings, each stored and returned unchanged and
 * null until set; no method here reads them together.
 */
package com.alvevex.ytvip.bean;

public class QQBean {


    private String android_key;
    private String iphone_key;
    private String number;


    public String getAndroid_key() {
        return android_key;
    }

    public String getIphone_key() {
        return iphone_key;
    }

    public String getNumber() {
        return number;
    }

    public void setAndroid_key(String android_key) {
        this.android_key = android_key;
    }

    public void setIphone_key(String iphone_key) {
        this.iphone_key = iphone_key;
    }

    public void setNumber(String number) {
        this.number = number;
    }


}
