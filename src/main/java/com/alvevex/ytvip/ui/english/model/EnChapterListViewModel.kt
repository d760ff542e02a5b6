/*
 * Fetches the English outline structure for configurationId and stores the package's delivery
 * number, outline number and promotion title in fields and in mCoursePackage. It then chains a
 * second request for the last studied position and hands the outline and that position to the
 * caller's callback.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.exercise.words.LastStudy
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService

class EnChapterListViewModel : BaseViewModel() {
    /**
     * A null configurationId is sent to the outline request as 0.
     */
    var configurationId: Int? = 0;
    var mDeliverNumber: String? = null;
    var mOutlineNumber: String? = null;
    var mPromotionTitle: String? = null;
    val mCoursePackage = MutableLiveData<CoursePackage>()
    /**
     * The callback is invoked only from the inner request's success and error handlers.
     */
    fun getOutlineList(function: (List<Outline>?, LastStudy?) -> Unit) {
        request(
            {
                courseService.getEnOutlineStructure(configurationId?:0)
            }, { cp ->
                mDeliverNumber = cp?.deliveryNumber;
                mOutlineNumber = cp?.outlineNumber;
                mPromotionTitle = cp?.promotionTitle;
                mCoursePackage.value = cp
                // Load the last studied position; on failure the outline is still delivered without it
                request(
                    { apiService.getWordPackageLastStudy(mDeliverNumber) },
                    {
                        function(cp?.outline, it)
                    }, {
                        function(cp?.outline, null)
                    }
                )
            }, isShowDialog = true, interceptMsg = false
        )

    }
}
