/*
 * Holds one string, living_appointment, shown as a url in the sample, with a plain getter and
 * setter.
 */
package com.alvevex.ytvip.bean;

public class OffiAccountBean {


    /**
     * living_appointment : url
     */

    private String living_appointment;

    public String getLiving_appointment() {
        return living_appointment;
    }

    public void setLiving_appointment(String living_appointment) {
        this.living_appointment = living_appointment;
    }
}
