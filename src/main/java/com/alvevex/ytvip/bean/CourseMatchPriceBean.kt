/*
 * A plain class rather than a data class, so equality and toString don't use bundle_price.
 */
package com.alvevex.ytvip.bean

class CourseMatchPriceBean(
    val bundle_price: Int
)
