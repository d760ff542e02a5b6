/*
 * Runs after a seckill course booking succeeds: it shows a toast, then has the fragment's seckill
 * widget update the item matching the booked course's uuid.
 */
package com.alvevex.ytvip.ui.main.fragment

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.ui.main.widget.SecKillHomeMajorWidget

internal class SeckillBookedAction(
    private val course: CourseBean?,
    private val fragment: HomeMajorFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUitl.showToastWithBook("预约成功")
        // Nothing is updated if the course, its uuid or the widget is null.
        if (course != null) {
            val uuid = course.uuid
            if (uuid != null) {
                val seckillWidget: SecKillHomeMajorWidget? = fragment.findSecKillWidget()
                if (seckillWidget != null) {
                    seckillWidget.updateItem(uuid)
                }
            }
        }
    }
}
