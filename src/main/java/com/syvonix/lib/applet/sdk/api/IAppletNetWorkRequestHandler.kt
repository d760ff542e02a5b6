/*
 * Lets the host app carry out the SDK's request, upload and download calls itself: each get method
 * receives the applet info and the call's JSON parameters and reports back only through callbacks.
 * Final results go through the result callback, streamed response chunks go through the chunked
 * callback for plain requests, and upload or download progress goes through the progress callback
 * as a map keyed by the companion constants.
 */
package com.syvonix.lib.applet.sdk.api

import com.syvonix.lib.applet.client.FinAppInfo
import org.json.JSONObject

abstract class IAppletNetWorkRequestHandler {

    enum class DelegateNetWorkAPI {
        Request, UploadFile, DownloadFile
    }

    interface ResultDispatchCallback {

        fun dispatchResult(delegateResult: DelegateResult, statusCode: Int, data: String?, responseHeaders: Map<String, List<String>>?, errMsg: String?)
    }

    interface ProgressDispatchCallback {

        /**
         * Uploads report with the sent-bytes keys and downloads with the written-bytes keys, while
         * taskId and progress apply to both.
         */
        companion object {

            /**
             * taskId
             */
            const val taskIdKey = "taskId"

            /**
             * {progress:int, ....}
             */
            const val progressKey = "progress"

            /**
             * 上传的字节数
             */
            const val totalBytesSentKey = "totalBytesSent"

            /**
             * 预期的上传总数
             */
            const val totalBytesExpectedToSendKey = "totalBytesExpectedToSend"

            /**
             * 下载的字节数
             */
            const val totalBytesWrittenKey = "totalBytesWritten"

            /**
             * 预期下载的总数
             */
            const val totalBytesExpectedToWriteKey = "totalBytesExpectedToWrite"
        }

        fun dispatchProgress(progressInfo: Map<String, Any?>)
    }

    interface ChunkedDispatchCallback {

        /**
         * isComplete lets the receiver tell the last chunk apart from the earlier ones.
         */
        fun dispatchChunked(chunked: ByteArray?, isComplete: Boolean)
    }

    abstract fun getRequestResult(appInfo: FinAppInfo, param: JSONObject, callback: ResultDispatchCallback, chunked: ChunkedDispatchCallback)

    abstract fun getUploadFileResult(appInfo: FinAppInfo, param: JSONObject, callback: ResultDispatchCallback, progress: ProgressDispatchCallback)

    abstract fun getDownloadFileResult(appInfo: FinAppInfo, param: JSONObject, callback: ResultDispatchCallback, progress: ProgressDispatchCallback)

    /**
     * 定义是否要代理
     */
    open fun delegateAPIs(): List<DelegateNetWorkAPI> =
            listOf(DelegateNetWorkAPI.Request, DelegateNetWorkAPI.UploadFile, DelegateNetWorkAPI.DownloadFile)

    /**
     * Calls delegateAPIs each time; unless overridden, all three APIs are delegated.
     */
    fun isAPIDelegated(type: DelegateNetWorkAPI): Boolean = delegateAPIs().contains(type)

}
