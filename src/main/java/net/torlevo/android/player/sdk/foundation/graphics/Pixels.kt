/*
 * Wraps a length in px; dp converts it using the display density.
 */
package net.torlevo.android.player.sdk.foundation.graphics

data class Pixels(val value: Int) {

    fun dp(): Int {
        return px2dp(value.toFloat())
    }

    fun px() = value
}
