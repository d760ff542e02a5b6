/*
 * Holds three display flags and a price text as plain fields, each with a getter and setter and no
 * validation; every boolean defaults to false and the text to null until set.
 */
package com.alvevex.ytvip.bean;

public class CustomizeBean {

    private boolean is_show_customize;
    private boolean is_show_price;
    /**
     * The price text is kept as given; nothing ties it to is_show_price.
     */
    private String customize_course_price_text;
    private boolean has_audition;

    public String getCustomize_course_price_text() {
        return customize_course_price_text;
    }

    public boolean isHas_audition() {
        return has_audition;
    }

    public boolean isIs_show_customize() {
        return is_show_customize;
    }

    public boolean isIs_show_price() {
        return is_show_price;
    }

    public void setCustomize_course_price_text(String customize_course_price_text) {
        this.customize_course_price_text = customize_course_price_text;
    }

    public void setHas_audition(boolean has_audition) {
        this.has_audition = has_audition;
    }

    public void setIs_show_customize(boolean is_show_customize) {
        this.is_show_customize = is_show_customize;
    }

    public void setIs_show_price(boolean is_show_price) {
        this.is_show_price = is_show_price;
    }
}
