/*
 * Scales a dp value from the design width to pixels, in proportion to the screen width.
 */
package com.alvevex.ytvip.utils

import android.content.Context

object UiScaleUtils {
    fun scaleByWidth(context: Context, designDp: Float, designWidth: Float = 375f): Int {
        val metrics = context.resources.displayMetrics
        val screenDp = metrics.widthPixels / metrics.density
        val scaleFactor = screenDp / designWidth
        // The density cancels out, giving designDp*widthPixels/designWidth rounded: 100 on a 1080
        // px wide screen gives 288.
        return (designDp * scaleFactor * metrics.density + 0.5f).toInt()
    }
}
