/*
 * Holds one one-to-one lesson row with only non-null fields.
 */
package com.alvevex.ytvip.bean

data class OneToOneItem(
    val title: String,
    val courseTime: String,
    val teacher: String,
    val platform: String,
    val hasPlayback: Boolean,
    val hasConfirmation: Boolean
)
