/*
 * Sends the exercise home screen's API calls through the base request helper, each with a success
 * lambda and often a failure lambda. Most calls add the year from ExamYearUtils.getSelectYear() to
 * their parameters before sending. Results are kept in beanExamInfo, in the businessBean LiveData
 * and in the expressInfo LiveData. editUserBusinessCourse reads businessBean for its default
 * target, so getBusinessCourse should run first or the target falls back to 0. Parcel info is
 * fetched only while SPUtils holds no successful-fetch time from today.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.BusinessBean
import com.alvevex.ytvip.bean.BusinessCourseBean
import com.alvevex.ytvip.bean.OverDaysBean
import com.alvevex.ytvip.bean.PkgExpressInfo
import com.alvevex.ytvip.bean.UserExamInfoBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class ExerciseMainViewModel : BaseViewModel() {
    var beanExamInfo: UserExamInfoBean? = null
    /**
     * Caches the result in beanExamInfo and passes it to the callback; on failure both the cache
     * and the callback get null, so callers must handle null.
     */
    fun getExamInfo(function: (UserExamInfoBean?) -> Unit) {
        request({ apiService.getUserExamInfo() }, { bean ->
            beanExamInfo = bean
            function(bean)
        }, {
            beanExamInfo = null
            function(null)
        })
    }

    var currentPos = 0


    fun postMajorId(hashMap: HashMap<String, String>, function: () -> Unit) {
        // Changes the caller's map in place, adding selected_year as a string.
        hashMap["selected_year"] = ExamYearUtils.getSelectYear().toString()
        request({ apiService.postMajorId(hashMap) }, { function() }, {}, false)
    }

    fun postSubjectId(hashMap: HashMap<String, String>) {
        hashMap["selected_year"] = ExamYearUtils.getSelectYear().toString()
        request({ apiService.postSubjectId(hashMap) }, {}, {})
    }

    fun modifyUserExamInfo(params: MutableMap<String, Any>, function: () -> Unit) {
        // Unlike the string maps above, selected_year goes in as its raw value, because this map
        // holds Any.
        params["selected_year"] = ExamYearUtils.getSelectYear()
        // The callback runs on both success and failure, so it cannot tell them apart.
        request({
            apiService.modifyUserExamInfo(
                params,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid,
            )
        }, { function() }, { function() })
    }

    fun getOverDays(function: (OverDaysBean?) -> Unit) {
        // Only a success handler is given, so this code never calls the callback when the request
        // fails.
        request({ apiService.getOverDays(ExamYearUtils.getSelectYear()) }, { function(it) })
    }


    // region 业务数据模块
    /**
     * 当前的业务数据
     */
    val businessBean = MutableLiveData<BusinessBean>()


    /**
     * 获取业务数据
     */
    fun getBusinessCourse(function: () -> Unit = {}) {
        // The callback runs after success or failure, but only success updates businessBean.
        request({ apiService.getBusinessCourse(ExamYearUtils.getSelectYear()) },
            { bean ->
                businessBean.value = bean
                function()
            }, { function() }, true)
    }

    /**
     * 编辑业务数据
     */
    fun editUserBusinessCourse(bc: List<BusinessCourseBean>, function: () -> Unit) {
        request({
            val map = hashMapOf<String, Any>()
            val data = bc
            // Uses 0 when no business data has been loaded yet.
            val defaultTarget = businessBean.value?.default_target ?: 0
            map["data"] = data
            map["default_target"] = defaultTarget
            map["selected_year"] = ExamYearUtils.getSelectYear()
            apiService.editUserBusinessCourse(map)
        }, { function() })
    }

    // endregion

    private val checkBookKey = "key_exercise_check_book"
    val expressInfo = MutableLiveData<PkgExpressInfo>()
    fun getPkgExpressInfo() {
        // If no time is stored, or the stored time is from an earlier day, the request is sent;
        // after a successful fetch today, nothing happens and expressInfo keeps its value.
        if (!TimeUtil.isToday(SPUtils.getInstance().getLong(checkBookKey))) {//判断上次查看时间是否为今日
            request({ apiService.getPkgExpressInfo() }, {
                //查看后保存今天时间
                SPUtils.getInstance().put(checkBookKey, System.currentTimeMillis())
                expressInfo.value = it
            }, {
                // A failure posts null without saving the time, so the next call today tries
                // again.
                expressInfo.value = null
            }, false)
        }
    }


}
