/*
 * Takes the course popup response, casts it to CoursePopBean and hands it to the page's popup
 * view. A consult click in that popup starts the dynamic consult service and records a tracking
 * event.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.CoursePopBean
import com.alvevex.ytvip.databinding.ActivityCourseDetailBinding
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class FetchDataPopupCallback(val activity: CourseDetailVMActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // null passes through as a null bean. A non-null value of any other type throws
        // ClassCastException.
        showCoursePopup(it as CoursePopBean?)
    }

    fun showCoursePopup(bean: CoursePopBean?) {
        (activity.mDatabind as ActivityCourseDetailBinding).popupView.doWork(bean, {
            onPopupConsultClick(activity, it)
        }, 2)
    }

    private fun onPopupConsultClick(activity: CourseDetailVMActivity, it: Any?) {
        //埋点
        activity.serviceKstDynamic("课程详情页弹窗", "课程详情页弹窗", 0)
        // Records the course number, or an empty string when it is missing, together with a label
        // chosen by login state and the page name.
        SensorsDataUtil.tqTrackConsult(
                (activity.mViewModel as CourseDetailViewModel).courseDetailBean.value?.course_number
                        ?: "",
                if (MyUtils.isLogin()) "课程详情页弹窗咨询-已登录" else "课程详情页弹窗咨询-未登录",
                activity.getPageName().pageName
        )
    }

}
