/*
 * Gson-mapped, serializable model of one knowledge point's details. Lowercase enums carry
 * importance, difficulty, frequency and mastery. getMasteryPercentage turns the ratio string into
 * a whole percentage. The companion builds a square dot drawable whose resource name is assembled
 * from the importance and mastery names.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.Label
import java.io.Serializable
import unnamed.toPx

/**
 * 知识点详情响应
 */
data class KnowledgePointDetailResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("desc") val desc: String? = null,
    /**
     * 重要性
     * high-高 medium-中 low-低
     * 重要性 + 掌握情况 => 知识点色块
     */
    @SerializedName("importance") val importance: Importance,
    /**
     * 难度
     * easy-容易 | fairly_easy-较易 | moderate-中等 | fairly_hard-较难 | hard-难
     */
    @SerializedName("difficulty") val difficulty: Difficulty? = null,
    @SerializedName("difficulty_display") val difficultyDisplay: String? = null,
    /**
     * 考点频次
     * high-高频 | medium-中频 | low-低频
     */
    @SerializedName("frequency") val frequency: Frequency? = null,
    @SerializedName("frequency_display") val frequencyDisplay: String? = null,
    /**
     * 掌握情况
     */
    @SerializedName("mastery") val mastery: Mastery? = null,
    @SerializedName("mastery_ratio") val masteryRatio: String? = null,
    @SerializedName("mastery_ratio_display") val masteryRatioDisplay: String? = null,
    @SerializedName("outline_numbers") val outlineNumbers: List<String>? = null,
    @SerializedName("cs_ids") val csIds: List<String>? = null,
    /**
     * 行动方案知识点 action
     */
    @SerializedName("actions") val actions: List<Label>? = null,
) : Serializable {

    /**
     * 重要性
     */
    enum class Importance {
        /**
         * Constant names equal the JSON values and are also part of the dot drawable names, so
         * renaming one breaks both parsing and resource lookup.
         */
        high,   // 高
        medium, // 中
        low     // 低
    }

    /**
     * 难度
     */
    enum class Difficulty {
        /**
         * 容易
         */
        easy,
        /**
         * 较易
         */
        fairly_easy,
        /**
         * 中等
         */
        moderate,
        /**
         * 较难
         */
        fairly_hard,
        /**
         * 难
         */
        hard
    }

    /**
     * 考点频率
     */
    enum class Frequency {
        high,   // 高频
        medium, // 中频
        low     // 低频
    }

    /**
     * 掌握情况
     */
    enum class Mastery {
        /**
         * Each name becomes the last segment of the dot drawable name, e.g. high with poor looks
         * up ic_klg_dot_high_poor.
         */
        excellent, // 优秀
        good,      // 良好
        average,   // 一般
        poor,       // 较差
        undiagnose  // 未诊断
    }

    fun getMasteryPercentage(): Int {
        // The ratio is a fraction string; "0.856" gives 85.6, truncated to 85. A null or
        // unparsable ratio gives 0.
        return ((masteryRatio?.toFloatOrNull() ?: 0f) * 100).toInt()
    }

    companion object {

        /**
         * 获取知识点掌握情图标 shape
         */
        fun getKlgDotDrawable(
            context: Context,
            importance: Importance?,
            mastery: Mastery?,
            sizeDp: Float = 8.0f
        ): Drawable? {
            // A null argument is templated as the text "null", so the name becomes e.g.
            // ic_klg_dot_null_good.
            val drawId =
                "ic_klg_dot_${importance?.name}_${mastery?.name}"
            val resId =
                context.resources.getIdentifier(
                    drawId,
                    "drawable",
                    context.packageName
                )
            // getIdentifier returns 0 when no drawable has that name, so unknown combinations
            // yield no icon.
            if (resId == 0) {
                return null
            }
            return ContextCompat.getDrawable(
                context,
                resId
            )?.apply {
                val sizePx = sizeDp.toPx().toInt()
                // Fresh drawables have empty bounds, so a square bounds box is set from the dp
                // size converted to whole pixels.
                setBounds(0, 0, sizePx, sizePx)
            }
        }

    }
}
