package com.alvevex.ytvip.ui.main.adapter

/**
 * Immutable state of one option; changing the selection means building a copy with isSelected
 * changed.
 */
data class OptionItem(
    val id: String,
    val text: String,
    val isSelected: Boolean = false,
    val tips: String? = null
)
