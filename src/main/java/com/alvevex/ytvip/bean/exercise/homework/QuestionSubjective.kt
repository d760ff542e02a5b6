/*
 * Describes a subjective question's content, including its answer, analysis, scoring points and
 * media links, on top of the shared answer fields it inherits from QuestionBase.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode, copy and toString use only these constructor properties.
 * Inherited fields such as uuid, status or userAnswer play no part in them.
 */
data class QuestionSubjective(
        // 解析
        @SerializedName("analysis")
        val analysis: String?
        ,
        // 答案
        @SerializedName("answer")
        val answer: String?
        ,
        // 音频
        @SerializedName("audio")
        val audio: String?
        ,
        @SerializedName("get_qtype_display")
        val getQtypeDisplay: String?
        ,
        @SerializedName("hasaudio")
        val hasaudio: Int?
        ,
        @SerializedName("hasurl")
        val hasurl: Int?
        ,
        @SerializedName("hasvideo")
        val hasvideo: Int?
        ,
        @SerializedName("id")
        val id: Int?
        ,
        // 修改时间
        @SerializedName("modified_time")
        val modifiedTime: String?
        ,
        // 解析
        @SerializedName("rich_analysis")
        val richAnalysis: String?
        ,
        // 得分点
        @SerializedName("score_points")
        val scorePoints: List<String>?
        ,
        @SerializedName("url")
        val url: String?
        ,
        // 视频
        @SerializedName("video")
        val video: String?
) : QuestionBase()
