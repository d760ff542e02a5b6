package com.alvevex.ytvip.widget

import androidx.annotation.DrawableRes

/**
 * One mark on a TickSeekBar: its position in the bar's value range, an optional label and icon.
 */
data class Tick(
    val value: Float,
    val label: String? = null,
    @DrawableRes val iconRes: Int? = null
)
