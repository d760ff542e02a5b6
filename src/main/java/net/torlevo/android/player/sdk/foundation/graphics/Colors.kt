/*
 * Parses a color string into an ARGB Int, choosing hex, rgb(...) or rgba(...) parsing by prefix.
 */
package net.torlevo.android.player.sdk.foundation.graphics

import android.graphics.Color

fun parseColor(str: String): Int {
    return if (str.startsWith("#")) {
        parseHexColorString(str)
    } else if (str.startsWith("rgba")) {
        parseRgbaNumberColorString(str)
    } else if (str.startsWith("rgb")) {
        parseRgbNumberColorString(str)
    } else {
        parseHexColorString(str)
    }
}

internal fun parseHexColorString(str: String): Int {
    // Any string Color.parseColor rejects yields 0, transparent black.
    return runCatching { Color.parseColor(str) }.getOrDefault(0)
}

internal fun parseRgbNumberColorString(str: String): Int {
    val colorParts = str.substringAfter("rgb(").substringBefore(")").split(",")

    val red = colorParts[0].trim().toInt()
    val green = colorParts[1].trim().toInt()
    val blue = colorParts[2].trim().toInt()
    // Alpha is forced to 0xff, so rgb(255, 128, 0) gives 0xFFFF8000; missing parts or non-integer
    // text throw.
    return blue or ((red shl 16) or 0xff000000.toInt() or (green shl 8))
}

internal fun parseRgbaNumberColorString(str: String): Int {
    val colorParts = str.substringAfter("rgba(").substringBefore(")").split(",")

    val red = colorParts[0].trim().toInt()
    val green = colorParts[1].trim().toInt()
    val blue = colorParts[2].trim().toInt()
    val alphaParts = colorParts[3].trim().toFloat()
    // Alpha is a 0..1 fraction, scaled and truncated: 0.5 gives 127, so rgba(0,0,0,0.5) is
    // 0x7F000000.
    return ((alphaParts * 255).toInt() shl 24) or (red shl 16) or (green shl 8) or blue
}
