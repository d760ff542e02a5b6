/*
 * Gson-decoded sentence package: id, name, description, sentence counts, a once-finished flag and
 * two fin_app fields.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so callers must handle null counts before
 * comparing known against total sentences.
 */
data class SentencePackage(
    @SerializedName("sentence_package_id")
    val sentencePackageId:String? = null,
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("sentence_count")
    val sentenceCount:Int? = null,
    @SerializedName("description")
    val description:String? = null,
    @SerializedName("know_sentence_count")
    val knowSentenceCount:Int? = null,
    @SerializedName("is_once_finished")
    val isOnceFinished:Boolean? = null,
    @SerializedName("fin_app_id")
    val finAppId:String? = null,
    @SerializedName("fin_app_path")
    val finAppPath:String? = null,
)
