/*
 * Forwards a possibly null experience course list unchanged to the wrapped callback, which must
 * therefore accept null.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.HomeExperienceCourseBean

internal class VMGetFloorExperience2(private val callback: Function1<List<HomeExperienceCourseBean>?, Unit>) : Function1<List<HomeExperienceCourseBean>?, Unit> {
    override fun invoke(list: List<HomeExperienceCourseBean>?) { callback(list) }
}
