/*
 * A plain class, not a data class, so equality compares identity; name may be null.
 */
package com.alvevex.ytvip.bean

class HomeMajorZiliaoCategoryBean(

    val id: Int,

    val name: String?,
)
