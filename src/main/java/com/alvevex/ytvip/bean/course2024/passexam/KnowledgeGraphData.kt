/*
 * Describes one knowledge graph node: its name, a numeric level mapped to a KnowledgeGraphLevel,
 * and importance and mastery values that choose its badge drawable.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.alvevex.common.baseapp.BaseApplication

data class KnowledgeGraphData(
    val name: String,
    private val level: Int,
    @SerializedName("importance")
    val importance: KnowledgePointDetailResponse.Importance? = null,
    @SerializedName("mastery")
    val mastery: KnowledgePointDetailResponse.Mastery? = null,
    @SerializedName("mastery_ratio")
    val masteryRatio: String? = null,
    @SerializedName("mastery_ratio_display")
    val masteryRatioDisplay: String? = null
) {

    /**
     * Takes the context from BaseApplication rather than from a caller, and passes importance and
     * mastery, either possibly null, to getKlgDotDrawable.
     */
    fun getBadgeDrawable(): Drawable? {
        val context: Context = BaseApplication.getAppContext()
        return KnowledgePointDetailResponse.getKlgDotDrawable(context, importance, mastery)
    }

    // 获取层级对应的枚举值
    fun getLvl(): KnowledgeGraphLevel? {
        // Level numbers start at 1, so a level of 3 gives LVL2; any value outside 1 to 5 yields
        // null.
        return KnowledgeGraphLevel.values().find { it.value == level }
    }

}
