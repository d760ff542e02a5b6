/*
 * Runs after a course booking succeeds: it shows a toast, then has the fragment's recommend widget
 * update the item for the booked course's uuid.
 */
package com.alvevex.ytvip.ui.main.fragment

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.ui.main.widget.RecommendHomeMajorWidget

internal class CourseBookedAction(
    private val course: CourseBean?,
    private val fragment: HomeMajorFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUitl.showToastWithBook("预约成功")
        // A null course, a null uuid or a missing widget skips the update, but the toast has
        // already shown.
        if (course != null) {
            val uuid = course.uuid
            if (uuid != null) {
                val recommendWidget: RecommendHomeMajorWidget? = fragment.findRecommendWidget()
                if (recommendWidget != null) {
                    recommendWidget.updateItem(uuid)
                }
            }
        }
    }
}
