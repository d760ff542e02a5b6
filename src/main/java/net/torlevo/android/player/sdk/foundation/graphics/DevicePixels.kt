/*
 * Wraps a length in dp; px converts it using the display density.
 */
package net.torlevo.android.player.sdk.foundation.graphics

data class DevicePixels(val value: Int) {

    fun dp() = value

    fun px(): Int {
        return dp2px(value.toFloat())
    }
}
