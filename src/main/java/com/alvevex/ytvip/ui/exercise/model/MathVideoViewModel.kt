/*
 * Fetches one math material page and one video's details through apiService with request, writing
 * each result into its own LiveData.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MathVideoDetailBean
import com.alvevex.ytvip.bean.VideoDetailBean
import com.alvevex.ytvip.service.apiService

/**
 * 数学：视频资料
 */
class MathVideoViewModel : BaseViewModel() {

    val mathDetail = MutableLiveData<MathVideoDetailBean>()

    fun getMathDetail(page: String?) {
        // The page argument is passed through unchanged, even when null, and each successful
        // result replaces mathDetail's value.
        request({ apiService.getMathDetail(page) }, { mathDetail.value = it })
    }

    val mathVideoDetail : MutableLiveData<VideoDetailBean> = MutableLiveData()

    /**
     * 获取视频信息
     * @param uuid String
     */
    fun getMathVideoDetail(uuid: String?) {
        request({ apiService.getMathVideoDetail(uuid) }, { mathVideoDetail.value = it })
    }
}
