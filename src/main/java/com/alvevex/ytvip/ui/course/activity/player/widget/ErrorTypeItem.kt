/*
 * Pairs an error type's code with the text shown for it.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

data class ErrorTypeItem(val code: String, val displayName: String)
