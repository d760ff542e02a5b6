/*
 * Declares the presenter and view pair for the course player; the presenter works on a
 * CourseSectionListContract.Model and answers some requests through a lambda passed to the call
 * and others through View methods.
 */
package com.alvevex.ytvip.ui.course.activity.player

import androidx.lifecycle.ViewModelStoreOwner
import com.easefun.polyvsdk.PolyvBitRate
import com.alvevex.common.base.BasePresenter
import com.alvevex.common.base.BaseView
import com.alvevex.ytvip.bean.SrtBean
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.ui.course.contract.CourseSectionListContract
import com.alvevex.ytvip.widget.newplayer.PlayerConfig

interface CoursePlayerKTContract {
    /**
     * getVideoInfo, notBuyOutLine, collection, postFaq and getCoursePackage return results through
     * their lambdas, while the section list, subtitle and bit-rate results reach the View.
     */
    abstract class Presenter : BasePresenter<View, CourseSectionListContract.Model>() {
        abstract fun getCourseSectionList(myDeliveryId: String, outlineId: String, unitId: String)
        abstract fun getVideoInfo( videoSceneParam: String,videoInfoCallback:(videoInfo:VideoInfo?)->Unit)
        abstract fun getTorlevoVideoInfo(videoId: String?)
        abstract fun getSrtSwitchData(
            my_delivery_id: String,
            delivery_outline_id: String,
            course_section_id: String,
            video_id: String
        )

        abstract fun notBuyOutLine(
            deliveryNumber: String?,
            outlineNumber: String?,coursePackageCallback:(coursePackage:CoursePackage?)->Unit
        )

        abstract fun collection(param: () -> Unit)

        abstract fun postFaq(faq: FaqPostBody, function: (isCollection: Boolean) -> Unit)

        /**
         * Takes a ViewModelStoreOwner, as CoursePackageData.getCoursePackage needs one to reach
         * its view model on a cache miss.
         */
        abstract fun getCoursePackage(
            owner: ViewModelStoreOwner, coursePackageCallback: (coursePackage: CoursePackage?) -> Unit
        )
    }

    interface View : BaseView {
        fun onSectionList(sectionList:List<CourseSection>)
        fun goNextCourseSection()
        /**
         * Has an empty default body, so a view may leave it out; the list may be null.
         */
        fun updateVideoInfo(torlevoBitRates: List<PolyvBitRate>?) {}
        fun onSrtList(sectionList:List<SrtBean>)
        fun pausePlayer()
        fun getPlayerConfig(): PlayerConfig?
        fun onExerciseBack()
        fun startExercise()
        fun startReplay()
    }

}
