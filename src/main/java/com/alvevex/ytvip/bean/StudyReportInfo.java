/*
 * Holds a study report result, using Gson @SerializedName to map snake_case JSON keys onto
 * camelCase fields, including a nested popup with a title, content and month.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

public class StudyReportInfo {
    /**
     * Boxed, so it is null when the key is absent; check it before unboxing.
     */
    @SerializedName("is_report_empty")
    public Boolean isReportEmpty;
    @SerializedName("report_link")
    public String reportLink;
    @SerializedName("report_popup")
    public ReportPopupDTO reportPopup;

    public static class ReportPopupDTO {
        @SerializedName("content")
        public String content;
        @SerializedName("month")
        public Integer month;
        @SerializedName("title")
        public String title;
    }
}
