/*
 * Takes a freshly loaded page of courses and swaps the new copy of one course into the recommend
 * widget's list at a known index. It scans the page for a result whose uuid equals the held
 * course's uuid, checks that the list slot at the index still holds that course, replaces the
 * slot, and hands the list back to the widget.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.text.TextUtils
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.ui.main.widget.RecommendHomeMajorWidget

internal class CourseRefreshAction(
    private val course: CourseBean?,
    private val fragment: HomeMajorFragment,
    private val index: Int
) : Function1<PageBean<CourseBean?>?, Unit> {
    override fun invoke(pageBean: PageBean<CourseBean?>?) {
        // A null or empty page does nothing.
        if (pageBean != null && pageBean.results.isNotEmpty()) {
            for (result in pageBean.results) {
                if (TextUtils.equals(result?.uuid, course?.uuid)) {
                    val recommendWidget: RecommendHomeMajorWidget? = fragment.findRecommendWidget()
                    val recommendList = recommendWidget?.recommendList
                    // Only replace the item when the slot at [index] still holds the same course
                    if ((recommendList?.size ?: 0) > index
                        && course != null
                        && TextUtils.equals(recommendList?.get(index)?.uuid ?: "", course.uuid)
                    ) {
                        if (recommendList != null) {
                            // The matching result from the page replaces the slot.
                            recommendList[index] = result ?: course
                        }
                        fragment.findRecommendWidget()?.setData(recommendList)
                        // Stops at the first result that is written, so later results with the
                        // same uuid are ignored.
                        return
                    }
                }
            }
        }
    }
}
