package com.syvonix.lib.applet.sdk.api.request

import com.syvonix.lib.applet.client.FinAppInfo

/**
 * 打开小程序的请求：要打开的小程序和启动方式
 */
class IFinAppletRequest private constructor(val apiServer: String, val appId: String) {
    var startParams: FinAppInfo.StartParams? = null
        private set
    var processMode: ProcessMode = ProcessMode.MULTI
        private set
    var taskMode: TaskMode = TaskMode.MULTI
        private set

    enum class ProcessMode { SINGLE, MULTI }

    enum class TaskMode { SINGLE, MULTI }

    fun setStartParams(startParams: FinAppInfo.StartParams?) = apply { this.startParams = startParams }

    fun setProcessMode(processMode: ProcessMode) = apply { this.processMode = processMode }

    fun setTaskMode(taskMode: TaskMode) = apply { this.taskMode = taskMode }

    companion object {
        @JvmStatic
        fun fromAppId(appId: String) = IFinAppletRequest("", appId)

        @JvmStatic
        fun fromAppId(apiServer: String, appId: String) = IFinAppletRequest(apiServer, appId)
    }
}
