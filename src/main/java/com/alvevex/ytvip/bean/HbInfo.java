/*
 * Holds interest-free plans as an int array plus a tag text, each bound by Gson to the JSON key of
 * the same name.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HbInfo implements Serializable {
    @SerializedName("interest_free_plans")
    private int[] interest_free_plans;
    @SerializedName("interest_free_tag_content")
    private String interest_free_tag_content;

    /**
     * Returns the stored array itself rather than a copy, so writing into the returned array
     * changes this bean.
     */
    public int[] getInterest_free_plans() {
        return interest_free_plans;
    }

    public String getInterest_free_tag_content() {
        return interest_free_tag_content;
    }

    public void setInterest_free_plans(int[] interest_free_plans) {
        this.interest_free_plans = interest_free_plans;
    }

    public void setInterest_free_tag_content(String interest_free_tag_content) {
        this.interest_free_tag_content = interest_free_tag_content;
    }
}
