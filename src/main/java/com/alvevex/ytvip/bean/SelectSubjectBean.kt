/*
 * Immutable value pairing a nullable uuid string with a nullable name.
 */
package com.alvevex.ytvip.bean

data class SelectSubjectBean(
    val uuid: String?,
    val name: String?
)
