package com.alvevex.ytvip.widget.dialog

import androidx.annotation.ColorRes

/**
 * One popup row; textColor null keeps the layout's default colour, and action gets the popup so it
 * can dismiss it.
 */
data class MenuItem(
    val icon: Int,
    val name: String,
    @ColorRes val textColor: Int?,
    val action: (MoreMenuPopup) -> Unit
)
