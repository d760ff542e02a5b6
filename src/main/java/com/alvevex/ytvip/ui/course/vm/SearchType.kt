/*
 * Source-only annotation for Int values from 1 to 3, with the constants COURSE, LIVING and
 * SER_LIVING.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.annotation.IntRange
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntRange(from = 1, to = 3)
annotation class SearchType {

    companion object {
        var COURSE = 1
        var LIVING = 2
        var SER_LIVING = 3
    }
}
