/*
 * Four playback speeds from 0.8x to 2.0x, each pairing a label, multiplier and icon.
 */
package com.alvevex.ytvip.ui.english.activity.enread

import com.alvevex.ytvip.R

enum class EnReadSpeed(val desc: String, val speed: Float ? = null, val resId: Int) {

    LIMIT_8("0.8X", 0.8f, R.drawable.ic_enread_speed_8),
    LIMIT_10("1.0X", 1.0f, R.drawable.ic_enread_speed),
    LIMIT_15("1.5X", 1.5f, R.drawable.ic_enread_speed_15),
    LIMIT_20("2.0X", 2.0f, R.drawable.ic_enread_speed_20)

}
