/*
 * Holds one process-wide skin name, starting at the default; isWinterFestival compares it with the
 * winter name, and setSkinType ignores null or blank input.
 */
package com.alvevex.ytvip.utils

/**
 * 报名表换肤辅助，当前仅支持「冬日节气」皮肤。
 */
object FisherFormSkinHelper {

    private const val DEFAULT_SKIN = "default"
    private const val WINTER_FESTIVAL = "winter_festival"

    private var currentSkinType: String = DEFAULT_SKIN

    fun getSkinType(): String = currentSkinType

    val isWinterFestival: Boolean
        get() = currentSkinType == WINTER_FESTIVAL

    fun setSkinType(type: String?) {
        // 为空或空白时保留当前皮肤
        if (type.isNullOrBlank()) return
        currentSkinType = type
    }
}
