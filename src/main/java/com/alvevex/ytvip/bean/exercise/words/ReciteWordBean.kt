/*
 * Holds word-study data parsed from JSON by Gson, with each JSON key mapped through
 * @SerializedName to a nullable property, so a missing key leaves the property at its default. The
 * nested types carry the three study counters as one separate value and the per-day entries of the
 * seven-day list. Properties declared var (the counters, several word lists and the report and
 * button flags) can be changed after parsing, while the rest stay fixed once built.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * builds through it, which is why an absent key keeps its default while an explicit JSON null
 * still sets null. Rates such as reviewKnowRate arrive as strings, and yes/no flags are mixed:
 * hasTestQuestion is an Int while isShowTest and isOver are Booleans.
 */
data class ReciteWordBean(
    @SerializedName("group_id")
    val groupId: Int?= null,
    @SerializedName("word_book_name")
    val wordBookName: String?= null,
    @SerializedName("book_id")
    val bookId: Int?= null,
    @SerializedName("daily_id")
    val dailyId: Int?= null,
    @SerializedName("review_current_count")
    var reviewCurrentCount: Int?= null,
    @SerializedName("review_total_count")
    val reviewTotalCount: Int?= null,
    @SerializedName("new_current_count")
    var newCurrentCount: Int?= null,
    @SerializedName("new_total_count")
    val newTotalCount: Int?= null,
    @SerializedName("review_know_count")
    val reviewKnowCount: Int?= null,
    @SerializedName("review_strange_count")
    val reviewStrangeCount: Int?= null,
    @SerializedName("review_unknow_count")
    val reviewUnknowCount: Int?= null,
    @SerializedName("review_know_rate")
    val reviewKnowRate: String?= null,
    @SerializedName("new_first_know")
    val newFirstKnow: Int?= null,
    @SerializedName("has_test_question")
    val hasTestQuestion: Int?= null,
    @SerializedName("new_first_know_rate")
    val newFirstKnowRate: String?= null,
    @SerializedName("today_date")
    val todayDate: String?= null,
    @SerializedName("grasp_word_count")
    var graspWordCount: Int?= null,
    @SerializedName("is_show_test")
    val isShowTest: Boolean?= null,
    @SerializedName("know_rate")
    val knowRate: String?= null,
    @SerializedName("know_word_count")
    val knowWordCount: Int?= null,
    @SerializedName("progress_id")
    val progressId: Int?=null,
    @SerializedName("section_id")
    val sectionId: String?= null,
    @SerializedName("status")
    val status: Int?= null,
    @SerializedName("strange_word_count")
    val strangeWordCount: Int?= null,
    @SerializedName("strange_word_list")
    val strangeWordList: List<VocabWordBean>?= null,
    @SerializedName("study_time")
    val studyTime: Int?= null,
    @SerializedName("to_study_word_list")
    var toStudyWordList: List<VocabWordBean>?= null,
    @SerializedName("total_word_count")
    val totalWordCount: Int?= null,
    @SerializedName("current_group_total")
    val currentGroupTotal: Int?=null,
    @SerializedName("word_package_id")
    val wordPackageId: Int?=null,
    @SerializedName("download_qrcode")
    val downloadQrcode: String? = "",
    @SerializedName("word_package_name")
    val wordPackageName: String?=null,

    @SerializedName("nearly_seven_days_data")
    var nearlySevenDaysData : List<LearnData>? = null,

    @SerializedName("summary_data")
    var summaryData: List<VocabWordBean>? = null,

    @SerializedName("rank_list")
    val rankList: MutableList<RankInfo.Data>? = null,
    @SerializedName("current_object")
    val currentObject: RankInfo.Data? = null,
    @SerializedName("original_ranking")
    val originalRanking: Int? = null,
    @SerializedName("current_ranking")
    val currentRanking: Int? = null,
    @SerializedName("rise_animation")
    val riseAnimation: Boolean? = null,

    @SerializedName("is_over")
    val isOver: Boolean? = null,

    @SerializedName("strength_word_list")
    val strengthWordList: List<VocabWordBean>? = null,


    @SerializedName("multi_strange_button")
    var multiStrangeButton: Boolean? = null,

    @SerializedName(value = "view_report")
    var viewReport: Boolean? = null,
) {

    // Repeats the three counters that are var in the outer class, so they can be passed or updated
    // as one value. Its fields have no @SerializedName, so under Gson they would use their Kotlin
    // names as keys. As a data class it compares by these three values.
    data class WordStudyCountBean(
        var reviewCurrentCount : Int?,
        var newCurrentCount : Int?,
        var graspWordCount : Int?
    )

    // One entry of nearlySevenDaysData, pairing a date string with a study time; as a plain class
    // rather than a data class it gets no value-based equals or toString.
    class LearnData(

        @SerializedName("date_str")
        val dateStr : String? = null,

        @SerializedName("study_time")
        val studyTime : Int? = null
    )
}
