/*
 * Opens a placement-test web page in WebViewActivity. A StageTestParameters subclass chooses the
 * page path and turns its non-null fields into query parameters, and jump joins them onto a fixed
 * base URL. Each field's Gson name equals its query key, so a parameter object deserialized from
 * JSON forwards the same keys unchanged.
 */
package com.alvevex.ytvip.utils

import android.content.Context
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.main.activity.WebViewActivity

object StageTestJumpUtils {


    private fun openWebPage(context: Context, path: String, map: Map<String, String>) {

        // The given path replaces the base URL's path, and each map entry is appended as an
        // encoded query parameter. Because toMap returns a HashMap, the parameter order in the URL
        // follows hash iteration, not field order.
        val url =
            Uri.parse("https://m.study.example/")
                .buildUpon()
                .apply {
                    this.path(path)
                    map.forEach { entry ->
                        appendQueryParameter(entry.key, entry.value)
                    }
                }
                .build()
                .toString()

        WebViewActivity.goWebViewActivity(context, url, "")
    }


    fun jump(context: Context, parameters: StageTestParameters) {
        openWebPage(context, parameters.path(), parameters.toMap())

    }

    /**
     * Subclasses supply only the path, plus any extra fields they add to toMap.
     */
    abstract class StageTestParameters {

        @SerializedName("intid")
        var intId: String? = null

        @SerializedName("my_delivery_id")
        var deliveryId: String? = null

        @SerializedName("quiz_id")
        var quizId: String? = null

        @SerializedName("subject_id")
        var subjectId: String? = null

        @SerializedName("subject_navigation")
        var subjectNavigation: String? = null

        abstract fun path(): String

        /**
         * Null fields are left out entirely rather than sent as empty values, so the page receives
         * only the ids that were set. Subclasses build on this map by calling super first.
         */
        open fun toMap(): HashMap<String, String> {
            val map = HashMap<String, String>()
            if (intId != null) {
                map["intid"] = intId.toString()
            }
            if (deliveryId != null) {
                map["my_delivery_id"] = deliveryId.toString()
            }
            if (quizId != null) {
                map["quiz_id"] = quizId.toString()
            }
            if (subjectId != null) {
                map["subject_id"] = subjectId.toString()
            }
            if (subjectNavigation != null) {
                map["subject_navigation"] = subjectNavigation.toString()
            }
            return map
        }
    }

    /**
     * Adds no fields of its own; only the path differs from the other subclasses.
     */
    class Test : StageTestParameters() {
        override fun path(): String {
            return "placement-test/index"
        }
    }


    /**
     * Adds report and answer ids to the shared fields. For example, with reportId "r1" and every
     * other field null, the query is just report_id=r1.
     */
    class GuFen : StageTestParameters() {

        @SerializedName("report_id")
        var reportId: String? = null

        @SerializedName("answer_id")
        var answerId: String? = null

        override fun path(): String {
            return "placement-test/rate"
        }

        override fun toMap(): HashMap<String, String> {
            val map = super.toMap()

            if (reportId != null) {
                map["report_id"] = reportId.toString()
            }
            if (answerId != null) {
                map["answer_id"] = answerId.toString()
            }

            return map
        }
    }


    /**
     * Same fields and query as GuFen; only the path differs.
     */
    class Analysis : StageTestParameters() {

        @SerializedName("report_id")
        var reportId: String? = null

        @SerializedName("answer_id")
        var answerId: String? = null

        override fun path(): String {
            return "placement-test/analysis"
        }

        override fun toMap(): HashMap<String, String> {
            val map = super.toMap()

            if (reportId != null) {
                map["report_id"] = reportId.toString()
            }
            if (answerId != null) {
                map["answer_id"] = answerId.toString()
            }

            return map
        }
    }

}
