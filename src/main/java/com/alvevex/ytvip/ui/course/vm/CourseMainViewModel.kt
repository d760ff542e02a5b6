/*
 * Holds the shared state for the course screens of one delivery and wraps each course service call
 * for that delivery. Each method hands a suspend block to request, along with a success lambda and
 * sometimes a failure lambda. Most calls send myDeliveryId, so it must be set before they run.
 * Results go either to the caller's callback or into LiveData such as deliveryInfo and
 * taskModeStatus for screens to observe. curOutlineGroupInfo picks the outline callback that a
 * mode registered in curOutlineGroupInfoCallback, keyed by the current mode value; it gives null
 * when no callback is registered for that mode.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.ext.safeAwait
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.CourseMainServiceBean
import com.alvevex.ytvip.bean.course2024.AdmissionInformation
import com.alvevex.ytvip.bean.course2024.CoreCourseInfo
import com.alvevex.ytvip.bean.course2024.CourseRecallPop
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.ExpressJumpInfo
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.PlacementTestResponse
import com.alvevex.ytvip.bean.course2024.SettingDirectionSchool
import com.alvevex.ytvip.bean.course2024.TaskChartEntity
import com.alvevex.ytvip.bean.course2024.TaskData
import com.alvevex.ytvip.bean.course2024.TaskModeStatus
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.widget.dialog.multipop.MultiPopHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class CourseMainViewModel : BaseViewModel() {
    /**
     * Nullable and not read by any method in this class.
     */
    var multiPopHelper: MultiPopHelper? = null
    /**
     * Starts empty; every request in this class except submitSchool sends it as the delivery key.
     */
    var myDeliveryId = ""
    var mSelectCourseSectionId = MutableLiveData<String>()
    val mode = MutableLiveData<CourseMode>()
    val deliveryInfo = MutableLiveData<DeliveryInfo?>()
    val taskModeStatus = MutableLiveData<TaskModeStatus>()

    //各课程模式登记的大纲获取回调
    val curOutlineGroupInfoCallback = mutableMapOf<CourseMode, () -> OutlineGroupInfo?>()

    //当前模式对应的大纲信息
    val curOutlineGroupInfo: OutlineGroupInfo?
        get() = curOutlineGroupInfoCallback[mode.value]?.invoke()

    //父页面刷新其他页面isRefresh
    val parentRefreshSuccess = MutableLiveData<Boolean>()

    //子页面刷新deliveryInfo
    val refreshDeliveryInfo = MutableLiveData<Boolean>()

    //直通车大学中的方向
    val curDirectionGroupInfo = MutableLiveData<OutlineGroupInfo>()

    //当前阶段信息
    val curStageInfo = MutableLiveData<String>()

    //切换大纲的命令：切换到对应大纲的index值+课程位置
    val changeToUpdateCourseIndex = MutableLiveData<Long>()

    var hasChange = false//切换了课表状态

    //获取专属服务信息
    fun getServiceInfo(function: ((CourseMainServiceBean?) -> Unit)? = null) {
        // Both paths call function: the service result on success, null on failure, so a caller
        // can treat an error like missing data.
        request({
            courseService.getServiceInfo(myDeliveryId)
        }, {
            function?.invoke(it)
        }, {
            function?.invoke(null)
        })
    }

    //我的课程页面：获取学习大纲、导航与核心课信息
    fun getDeliveryInfo(
        onDeliveryInfo: ((DeliveryInfo?) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        showLoading: Boolean = false
    ) {
        request({
            // supervisorScope keeps a failing nav or core-course call from cancelling its
            // siblings; each Deferred holds its own exception until it is awaited.
            supervisorScope {
                val info = async { courseService.getDeliveryInfo(myDeliveryId) }
                val nav = async { courseService.getDeliveryNavs(myDeliveryId) }
                val coreCourseInfo = async { courseService.getCoreCourseInfo(myDeliveryId) }
                //会抛异常，异常只会统一到await时抛
                val info2: ApiResponse<DeliveryInfo> = info.await()
                nav.safeAwait {
                    // A null nav result becomes an empty list; if info2.data is null, nothing is
                    // attached.
                    info2.data?.navs = it ?: emptyList()
                }

                //核心课：单独的接口，共用一个实体类
                coreCourseInfo.safeAwait {
                    // Same merge as navs: the core-course call returns the shared entity type and
                    // is written into the main response.
                    info2.data?.coreCourseInfo = it ?: emptyList()
                }
                // The main response, now carrying navs and coreCourseInfo, is the block's result.
                info2
            }
        }, {
            // The LiveData is set before the caller's callback runs, so observers and the caller
            // see the same value.
            deliveryInfo.value = it
            onDeliveryInfo?.invoke(it)
            onFailure?.invoke()
        }, {
            onFailure?.invoke()
        }, showLoading)
    }

    //设置方向
    fun submitSchool(settingDirectionSchool: SettingDirectionSchool, function: () -> Unit) {
        request({
            // Unlike the other calls, this one sends only the passed SettingDirectionSchool, not
            // myDeliveryId.
            courseService.settingDirectionInfo(settingDirectionSchool)
        }, {
            function()
        }, isShowDialog = true)
    }

    //学习页进度和图表数据
    fun getTaskChartData(
        lastTaskLogId: String?,
        function: (List<TaskChartEntity>) -> Unit
    ) {
        request({
            // lastTaskLogId may be null, and it is passed through unchanged.
            courseService.getTaskChartData(
                myDeliveryId,
                lastTaskLogId
            )
        }, function)
    }

    //首页学习、卡片数据
    fun getTaskData(function: (TaskData) -> Unit) {
        request({
            courseService.getTaskLearnData(myDeliveryId)
        }, function)
    }

    //获取学习模式状态
    fun reqTaskModeStatus(callback: ((TaskModeStatus?) -> Unit)? = null) {
        request({
            courseService.getTaskModeStatus(myDeliveryId)
        }, {
            // The status is stored in the LiveData first, then passed to the optional callback.
            taskModeStatus.value = it
            callback?.invoke(it)
        })
    }

    fun reqSubmitCoreCourseInfo(
        coreCourseCodes: List<String>,
        coreCourseInfo: CoreCourseInfo,
        function: () -> Unit
    ) {
        request({
            // The unified-exam flag and the subject come from coreCourseInfo; the selected codes
            // come from the separate list.
            courseService.reqSubmitCoreCourseInfo(
                myDeliveryId,
                coreCourseInfo.isUnifiedExam,
                coreCourseInfo.subjectId,
                coreCourseCodes
            )
        }, {
            function()
        })
    }

    //我的学院
    fun reqAdmissionInformation(
        showLoading: Boolean,
        function: (AdmissionInformation?) -> Unit
    ) {
        request({
            courseService.reqAdmissionInformation(
                myDeliveryId
            )
        }, function, {
            // The failure path reuses the same callback with null; interceptMsg is set along with
            // the optional dialog.
            function(null)
        }, isShowDialog = showLoading, interceptMsg = true)
    }

    //定位考试
    fun reqPlacementTest(function: (PlacementTestResponse) -> Unit) {
        request({ courseService.reqPlacementTest(myDeliveryId) }, function)
    }

    //删除直学计划
    fun reqDeleteTask(function: () -> Unit) {
        // Only completion is reported; the response content is not passed on.
        request({ courseService.reqDeleteTask(myDeliveryId) }, {
            function()
        })
    }

    //获取回呼弹窗
    fun recallPop(function: (CourseRecallPop?) -> Unit) {
        request({
            courseService.reqCourseRecallPop(myDeliveryId)
        }, function)
    }

    //标记回呼已经弹出过
    fun recallPopMark(function: () -> Unit) {
        request({
            // Records on the server that the recall pop has been shown; function runs only on the
            // success path.
            courseService.reqCourseRecallPopMark(myDeliveryId)
        }, {
            function()
        })
    }

    /**
     * 是否有快速学习卡片
     */
    fun getExpressJumpInfo(function: ((ExpressJumpInfo?) -> Unit)? = null) {
        request({
            courseService.getExpressJumpInfo(
                myDeliveryId
            )
        }, {
            function?.invoke(it)
        }, {
        })
    }

}
