/*
 * Runs after course detail data is fetched. It first calls the optional onDone and shares the
 * detail LiveData with the match view model. On a first load only (isRefresh false), it then
 * builds the pager and requests the second ad, the outline, the optional FAQ page and the course
 * popup.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.utils.YtSensorAbtestManager

class FetchDataCallback(
        val onDone: (() -> Unit)?,
        val activity: CourseDetailVMActivity,
        val isRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        onDone?.invoke()
        // Assigns the same LiveData reference, so both view models observe one detail.
        activity.matchViewModel.courseDetailBean = (activity.mViewModel as CourseDetailViewModel).courseDetailBean
        if (!isRefresh) {
            activity.initViewPager()
            (activity.mViewModel as CourseDetailViewModel).getCourseSecondAd()
            // is_new true picks getCourseOutline25; false or null picks getCourseOutline.
            if ((activity.mViewModel as CourseDetailViewModel).is_new.value == true) {
                (activity.mViewModel as CourseDetailViewModel).getCourseOutline25()
            } else {
                (activity.mViewModel as CourseDetailViewModel).getCourseOutline()
            }
            // FAQ page 1 loads only when the A/B value is 1.
            if (YtSensorAbtestManager.getCourseDetailFaq() == 1){
                activity.loadFaq(page = 1)
            }
            (activity.mViewModel as CourseDetailViewModel).reqCoursePopup(FetchDataPopupCallback(activity))
        }
    }
}
