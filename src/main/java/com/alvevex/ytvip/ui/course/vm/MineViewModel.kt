/*
 * Loads the profile screen's data through apiService and hands each result to observers through
 * MutableLiveData fields, or to optional callbacks. Each method goes through the inherited request
 * helper, passing the call, a success lambda and, except in getAdSoup, a failure lambda. The
 * channel read once in init is sent with the version check.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.WalleChannelReader
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.ytvip.bean.AdSoupBean
import com.alvevex.ytvip.bean.MineInfoBean
import com.alvevex.ytvip.bean.MineInfoCountBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class MineViewModel : BaseViewModel() {


    var mineInfo: MutableLiveData<MineInfoBean> = MutableLiveData()
    var adSoupBean: MutableLiveData<AdSoupBean> = MutableLiveData()
    /**
     * Set once in init. If it is null, or its channel is null, getVersion sends an empty channel
     * string.
     */
    private var channelInfo: ChannelInfo? = null
    var mineInfoCount: MutableLiveData<MineInfoCountBean> = MutableLiveData()

    init {
        channelInfo = WalleChannelReader.getChannelInfo(BaseApplication.getAppContext())
    }

    /**
     * No failure lambda is passed here, so callback runs only after a successful load.
     */
    fun getAdSoup(callback: (() -> Unit)? = null) {
        request({ apiService.getAdSoup() },
            {
                adSoupBean.value = it
                callback?.invoke()
            }
        )
    }

    /**
     * A null result and a failed call both report "0", so the caller gets a string on either path.
     */
    fun getBadgeCount(function: ((String) -> Unit)?) {
        request({ apiService.getMyActivityCount() },
            { function?.invoke(it ?: "0") },
            { function?.invoke("0") },
            false)
    }

    fun getMineInfo(callback: (() -> Unit)? = null) {
        request({ apiService.getMineInfo(ExamYearUtils.getSelectYear()) },
            {
                mineInfo.value = it
                callback?.invoke()
            },
            {
                // Clearing to null on failure drops the previous profile data for observers, and
                // callback still runs on both paths.
                mineInfo.value = null
                callback?.invoke()
            },
            false
        )
    }

    /**
     * Handles success and failure the same way as getMineInfo, but for the count data.
     */
    fun getMineInfoCount(callback: (() -> Unit)? = null) {
        request({ apiService.getMineInfoCount() },
            {
                mineInfoCount.value = it
                callback?.invoke()
            },
            {
                mineInfoCount.value = null
                callback?.invoke()
            },
            false
        )
    }


    fun getVersion(callback: ((Boolean) -> Unit)? = null) {
        request({
            apiService.getVersion(
                UpdateUtils.getVersionName(BaseApplication.getAppContext()),
                channelInfo?.channel ?: ""
            )
        },
            {
                // For example, a server version "2.1.0" against an installed "2.0.5" compares as
                // positive, so the callback reports true.
                val versionBean = it
                // Positive when the server version is newer than the installed one
                val compareResult = versionBean?.version?.let { version ->
                    UpdateUtils.compareVersionName(
                        version,
                        UpdateUtils.getVersionName(BaseApplication.getAppContext())
                    )
                }
                // A null response or version reports false.
                val hasNewVersion = (compareResult ?: 0) > 0
                callback?.invoke(hasNewVersion)
            },
            {
                // The version failure path reports no update.
                callback?.invoke(false)
            },
            false
        )

    }

}
