/*
 * Holds a ranking reply: the ranked entries plus the current user's face, nickname, learned count,
 * rank and on-list flag, and a code with its text, all nullable.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

data class RankInfo(
    @SerializedName("data_list")
    val dataList: List<Data?>?,
    @SerializedName("face")
    val face: String?,
    @SerializedName("my_learned_count")
    val myLearnedCount: Int?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("on_list")
    val onList: Boolean?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("code_text")
    val codeText:String?,
    @SerializedName("code")
    val code:String?
) {
    data class Data(
        @SerializedName("face")
        val face: String?,
        @SerializedName("learned_count")
        val learnedCount: Int?,
        @SerializedName("nickname")
        val nickname: String?,
        var isHighLighted: Boolean?
    )
}
