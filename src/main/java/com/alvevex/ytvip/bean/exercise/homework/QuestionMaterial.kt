/*
 * Holds the parsed JSON for a question material: one shared prompt with its own media fields,
 * which owns lists of choice and subjective sub-questions, and each choice sub-question owns its
 * options. Gson fills every class through the snake_case keys in @SerializedName, so the Kotlin
 * property names can differ from the wire names. No class has logic, so data only flows from the
 * parsed response to whoever reads these properties.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or sent as null leaves the property null,
 * and readers must null-check before use. The blank-filling list is typed List<Any?>, so Gson
 * builds its elements as generic maps, numbers or strings rather than a typed class.
 */
data class QuestionMaterial(
    @SerializedName("analysis")
    val analysis: String?,
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("audio")
    val audio: String?,
    @SerializedName("hasaudio")
    val hasaudio: Int?,
    @SerializedName("hasurl")
    val hasurl: Int?,
    @SerializedName("hasvideo")
    val hasvideo: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("materialblank_set")
    val materialblankSet: List<Any?>?,
    @SerializedName("materialchoice_set")
    val materialchoiceSet: List<MaterialchoiceSet?>?,
    @SerializedName("materialsubjective_set")
    val materialsubjectiveSet: List<MaterialsubjectiveSet?>?,
    @SerializedName("modified_time")
    val modifiedTime: String?,
    @SerializedName("rich_analysis")
    val richAnalysis: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("transverse")
    val transverse: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("video")
    val video: String?
) {
    /**
     * One choice sub-question, with media fields matching the parent's, plus a type code with its
     * display text and rightAnswer as a list of strings.
     */
    data class MaterialchoiceSet(
        @SerializedName("analysis")
        val analysis: String?,
        @SerializedName("audio")
        val audio: String?,
        @SerializedName("get_qtype_display")
        val getQtypeDisplay: String?,
        @SerializedName("hasaudio")
        val hasaudio: Int?,
        @SerializedName("hasurl")
        val hasurl: Int?,
        @SerializedName("hasvideo")
        val hasvideo: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("mchoices_set")
        val mchoicesSet: List<MchoicesSet?>?,
        @SerializedName("modified_time")
        val modifiedTime: String?,
        @SerializedName("qtype")
        val qtype: Int?,
        @SerializedName("rich_analysis")
        val richAnalysis: String?,
        @SerializedName("right_answer")
        val rightAnswer: List<String?>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("transverse")
        val transverse: Int?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("uuid")
        val uuid: String?,
        @SerializedName("video")
        val video: String?
    ) {
        /**
         * One option of a choice sub-question, carrying isAnswer as an Int beside its display
         * string.
         */
        data class MchoicesSet(
            @SerializedName("add_time")
            val addTime: String?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("get_is_answer_display")
            val getIsAnswerDisplay: String?,
            @SerializedName("is_answer")
            val isAnswer: Int?,
            @SerializedName("modified_time")
            val modifiedTime: String?,
            @SerializedName("uuid")
            val uuid: String?
        )
    }
    /**
     * One subjective sub-question with a single answer string and a scorePoints list, and without
     * title, transverse or uuid. It extends QuestionBase, so it can be passed wherever that type
     * is expected.
     */
    data class MaterialsubjectiveSet(
        @SerializedName("analysis")
        val analysis: String?,
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("audio")
        val audio: String?,
        @SerializedName("get_qtype_display")
        val getQtypeDisplay: String?,
        @SerializedName("hasaudio")
        val hasaudio: Int?,
        @SerializedName("hasurl")
        val hasurl: Int?,
        @SerializedName("hasvideo")
        val hasvideo: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("modified_time")
        val modifiedTime: String?,
        @SerializedName("rich_analysis")
        val richAnalysis: String?,
        @SerializedName("score_points")
        val scorePoints: List<String?>?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("video")
        val video: String?
    ) : QuestionBase()
}
