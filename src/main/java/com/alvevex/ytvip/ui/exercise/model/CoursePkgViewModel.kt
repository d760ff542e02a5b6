/*
 * Loads a course package's intro and its first outline section through apiService and publishes
 * them as LiveData. Activating with a code posts the code, then reloads the intro before running
 * the caller's callback. Every request sends packageId as it stands, so set it before calling.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgOutline
import com.alvevex.ytvip.service.apiService

class CoursePkgViewModel: BaseViewModel() {

    val pkgIntro = MutableLiveData<PkgIntro>()
    val outlines = MutableLiveData<PkgOutline.Outline>()

    var packageId: String? = null
    var isOnlyStudy: Boolean = false

    fun reqPkgIntro(){
        request({
            apiService.reqCoursePkgIntro(packageId)
        }, {
            pkgIntro.value = it
        })
    }

    /**
     * 请求激活课包
     */
    fun reqCourseCodeSail(code: String?, function: () -> Unit) {
        request({
            apiService.reqCoursePackageCodeSail(packageId, code)
        }, {
            // Starts a fresh intro request only after activation succeeds; the callback runs right
            // away without waiting for it.
            reqPkgIntro()
            function.invoke()
        })
    }

    /**
     * @param is_include_video 是否请求视频
     */
    fun reqOutlineDetail(is_include_video: Boolean = false) {
        request({
            apiService.reqCoursePkgOutline(packageId, is_include_video)
        }, {
            // Keeps only the first outline; an empty list or a null response posts null.
            outlines.value = it?.outlines?.getOrNull(0)
        })
    }
}
