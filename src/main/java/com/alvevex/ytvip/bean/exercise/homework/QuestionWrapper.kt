/*
 * Holds one homework question parsed from JSON, keeping the question body as a raw JsonElement so
 * it can be decoded later into the type its classification template picks. Callers check
 * isMaterial (template 3) or isSubjective (template 2), then call the matching getter. That getter
 * parses the body with the shared Gson instance and links the result back to this wrapper. Each
 * call parses again, so repeated calls return new objects.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class QuestionWrapper(
        @SerializedName("classification")
        val classification: Classification?,
        @SerializedName("question")
        val question: JsonElement?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("uuid")
        val uuid: String?
) {
    data class Classification(
            @SerializedName("get_template_display")
            val getTemplateDisplay: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("template")
            val template: Int?,
            @SerializedName("uuid")
            val uuid: String?
    )

    /**
     * Each non-null entry of the material's materialsubjectiveSet gets this wrapper set, so
     * sub-questions can reach their parent; a null question body yields null.
     */
    fun getQuestionMaterial(): QuestionMaterial? {
        val questionMaterial =
                //3材料题
                GsonUtils.getGson().fromJson(question, QuestionMaterial::class.java)
        val materialsubjectiveSet = questionMaterial?.materialsubjectiveSet
        materialsubjectiveSet?.forEach { it?.questionWrapper = this }
        return questionMaterial
    }

    fun isMaterial(): Boolean {
        // A null classification or template gives false rather than failing.
        return classification?.template == 3
    }

    fun getQuestionSubjective(): QuestionSubjective? {
        val questionSubjective =
                //2主观题
                GsonUtils.getGson().fromJson(question, QuestionSubjective::class.java)
        questionSubjective?.questionWrapper = this
        return questionSubjective
    }

    fun isSubjective(): Boolean {
        return classification?.template == 2
    }
}
