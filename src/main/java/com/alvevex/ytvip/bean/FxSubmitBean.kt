/*
 * Carries one non-null integer year, its only field.
 */
package com.alvevex.ytvip.bean

data class FxSubmitBean(
    val pubmedYear: Int
)
