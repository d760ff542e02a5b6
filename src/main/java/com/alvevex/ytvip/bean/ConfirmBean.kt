/*
 * Pairs a display name with a type string as one value.
 */
package com.alvevex.ytvip.bean

data class ConfirmBean(val name: String, val type: String)
