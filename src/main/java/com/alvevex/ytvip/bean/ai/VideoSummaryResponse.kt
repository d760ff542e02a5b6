/*
 * Holds the Gson-mapped AI video summary: whether a summary exists, the summary with its chapters,
 * and a like flag. Every field is nullable, so any missing JSON key comes out as null.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

/**
 * AI 视频总结数据类
 */
data class VideoSummaryResponse(
    @SerializedName("has_summary_info")
    val hasSummaryInfo: Boolean? = null,
    @SerializedName("summary_info")
    val summaryInfo: SummaryInfo? = null,
    @SerializedName("is_liked")
    val isLiked: Boolean? = null
) {
    /**
     * Overall summary text plus optional per-chapter entries; the chapter list may be null as well
     * as empty.
     */
    data class SummaryInfo(
        @SerializedName("summary")
        val summary: String? = null,
        @SerializedName("chapters")
        val chapters: List<ChapterSummaryInfo>? = null
    ) {
        /**
         * One chapter of the summary: a start and end span read as Long values, with its own
         * headline and summary text.
         */
        data class ChapterSummaryInfo(
            @SerializedName("start")
            val start: Long? = null,
            @SerializedName("end")
            val end: Long? = null,
            @SerializedName("headline")
            val headline: String? = null,
            @SerializedName("summary")
            val summary: String? = null
        ) {
            val duration: Long get() = start ?: 0L
        }
    }
}
