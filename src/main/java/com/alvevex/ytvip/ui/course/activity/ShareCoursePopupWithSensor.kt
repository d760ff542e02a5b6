/*
 * Course share popup that adds tracking: its sensor override reports the chosen platform and the
 * course detail through SensorsDataUtil.ShareCourse.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.ShareBean
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup

class ShareCoursePopupWithSensor(val courseDetail: CourseDetailBean, activity: CourseDetailVMActivity, shareBean: ShareBean) : ShareCoursePopup(activity, shareBean) {
    /**
     * platform may be null and is passed on unchanged.
     */
    override fun sensor(platform: String?) {
        SensorsDataUtil.ShareCourse(platform, courseDetail)
    }
}
