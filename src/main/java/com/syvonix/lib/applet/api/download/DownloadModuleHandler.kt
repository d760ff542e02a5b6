/*
 * Runs the applet's file downloads. downloadFile checks the target path and picks the user or temp
 * directory. It then either hands the job to a configured delegate handler or, after URL and
 * domain checks, builds and starts its own HTTP request. Both routes send an onTaskHeadersReceived
 * event, write the file inside the chosen directory behind a path guard, and post the result to
 * the main thread. Progress goes out as onTaskProgressUpdate. Running requests are kept in a
 * concurrent map by key; cancelRequest and cancelAll read that map, and the download callback
 * removes its own entry when it finishes.
 */
package com.syvonix.lib.applet.api.download

import android.text.TextUtils
import android.webkit.URLUtil
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.appletdir.AppletTempDirProvider
import com.syvonix.lib.applet.appletdir.AppletUsrDirProvider
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.f.c.a0
import com.syvonix.lib.applet.f.c.c0
import com.syvonix.lib.applet.f.c.e
import com.syvonix.lib.applet.f.c.f
import com.syvonix.lib.applet.f.c.j
import com.syvonix.lib.applet.f.c.s
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.ext.BitmapUtil
import com.syvonix.lib.applet.modules.ext.OkHttpExtensions
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.api.DelegateResult
import com.syvonix.lib.applet.sdk.api.IAppletNetWorkRequestHandler
import com.syvonix.lib.applet.sdk.api.NetWorkAPI
import com.syvonix.lib.applet.utils.FileUtil2
import com.syvonix.lib.applet.utils.HttpClientConfigUtils
import com.syvonix.lib.applet.utils.IOUtils
import com.syvonix.lib.applet.utils.JsonMapUtil
import com.syvonix.lib.applet.utils.MainHandler
import com.syvonix.lib.applet.utils.ProgressListener
import com.syvonix.lib.applet.utils.RefererUtils
import com.syvonix.lib.applet.utils.addProgressListener
import com.syvonix.lib.applet.utils.hasKeyEqualTo
import com.syvonix.lib.applet.utils.hash
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class DownloadModuleHandler(private val host: Host) {
    /**
     * The key is the caller's taskId, or a millisecond timestamp when there is none. Entries are
     * removed on failure, after a response is handled, or on cancel. The progress listener only
     * emits events while its taskId is still present here.
     */
    private val requests = ConcurrentHashMap<String, e>()

    /**
     * Lazy, so the directory provider is built from host.activity and host.appConfig on first use
     * rather than at construction.
     */
    private val tempDirProvider by lazy {
        AppletTempDirProvider.createByAppConfig(host.activity, host.appConfig)
    }

    private val usrDirProvider by lazy {
        AppletUsrDirProvider.createByAppConfig(host.activity, host.appConfig)
    }

    fun downloadFile(event: String, param: JSONObject, callback: ICallback) {
        val appConfig = host.finAppConfig
        val finAppInfo = host.finAppInfo
        val filePath = param.optString("filePath")
        if (!filePath.isNullOrEmpty() && !filePath.startsWith("finfile://usr/")) {
            fail(callback, "permission denied, open $filePath")
            return
        }
        val taskId = param.optString("taskId")
        // The temp directory is the default; a non-empty filePath switches the target to the user
        // directory.
        var dirPath = tempDirProvider.getDirForWrite().absolutePath
        if (!filePath.isNullOrEmpty()) {
            dirPath = usrDirProvider.getDirForWrite().absolutePath
        }
        if (TextUtils.isEmpty(dirPath)) {
            callback.onFail()
            return
        }

        // Delegation happens before URL validation and the domain check, so the delegate receives
        // the raw param untouched.
        val netWorkRequestHandler = findDelegatedHandler(event, appConfig)
        if (netWorkRequestHandler != null) {
            delegateDownload(netWorkRequestHandler, finAppInfo, param, callback, taskId, filePath, dirPath)
            return
        }

        val url = param.optString("url")
        if (url.isNullOrBlank()) {
            callback.onFail()
            return
        }
        var timeout = param.optLong("timeout")
        // A missing, zero or negative timeout falls back to 60000 ms.
        if (timeout <= 0L) timeout = 60000L

        if (!URLUtil.isValidUrl(url)) {
            callback.onFail(apiFail(event, "Not a web url($url)"))
            return
        }

        val domainChecker = host.finContext.domainChecker
        // With no domain checker, the request fails instead of going out unchecked.
        if (domainChecker == null) {
            callback.onFail()
            return
        }
        val domainCheckResult = domainChecker.check(url)
        if (!domainCheckResult.isLegal()) {
            illegalDomain(callback, event, domainCheckResult)
            return
        }

        val headerMap = param.optJSONObject("header")
        // Header precedence: the default User-Agent is dropped when the caller supplies one. App
        // config headers are then added, and caller headers are added last so they override both.
        // A Referer is added only when no header already set one and the referer is non-empty.
        val headerMutableMap = mutableMapOf<String, String>("User-Agent" to UserAgentHelper.getUserAgent(host.activity))
        val header = JsonMapUtil.toStringMap(headerMap)
        if (header.hasKeyEqualTo("User-Agent")) {
            headerMutableMap.remove("User-Agent")
        }
        headerMutableMap.putAll(appConfig.header ?: emptyMap())
        headerMutableMap.putAll(header)
        val referer = RefererUtils.getReferer(finAppInfo)
        if (!headerMutableMap.hasKeyEqualTo("Referer") && referer.isNotEmpty()) {
            headerMutableMap["Referer"] = referer
        }

        // Profiling is on unless the caller passes enableProfile false.
        val enableProfile = param.optBoolean("enableProfile", true)
        val requestMetricsListener = if (enableProfile) RequestMetricsListener() else null

        val request = a0.a()
                .a(s.a(headerMutableMap))
                .b(url)
                .a()
        var httpBuilder = host.finContext.okHttpUtil.getOkHttpClient().t()
        httpBuilder = httpBuilder.addProgressListener(object : ProgressListener {
            private var lastUpdate = 0L

            override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                // Throttle progress updates to one per 200 ms unless the download is done
                if (System.currentTimeMillis() - lastUpdate < 200 && !done) return
                lastUpdate = System.currentTimeMillis()
                // Once the task has been cancelled or finished and removed from requests, further
                // progress is dropped.
                if (!requests.containsKey(taskId)) return
                val data = mutableMapOf<String, Any>("taskId" to taskId)
                // A content length of 0 is replaced by 1 to avoid division by zero, and negative
                // results are clamped to 0. For example, 512 of 2048 bytes gives 25, while 100
                // bytes with contentLength -1 gives -10000, reported as 0.
                val pg = (100 * bytesRead / if (contentLength != 0L) contentLength else 1L).let {
                    if (it < 0L) 0L else it
                }
                data["progress"] = pg
                data["totalBytesWritten"] = bytesRead
                // A negative content length is reported to the script as 0.
                data["totalBytesExpectedToWrite"] = (if (contentLength < 0L) 0L else contentLength)
                host.sendToServiceJSBridge("onTaskProgressUpdate", gSon.toJson(data), 0, null)
            }
        })
        // The same timeout value goes to three builder settings before
        // HttpClientConfigUtils.applyConfig runs on the builder.
        httpBuilder = httpBuilder
                .a(timeout, TimeUnit.MILLISECONDS)
                .c(timeout, TimeUnit.MILLISECONDS)
                .d(timeout, TimeUnit.MILLISECONDS)
                .b(com.syvonix.lib.applet.e.b())
                .let {
                    HttpClientConfigUtils.applyConfig(it, appConfig, NetWorkAPI.DownloadFile)
                }.also {
                    if (appConfig.isIgnoreWebviewCertAuth) {
                        OkHttpExtensions.ignoreCertAuth(it)
                    }
                }.also {
                    if (enableProfile) {
                        // The non-null assertion holds because requestMetricsListener is created
                        // exactly when enableProfile is true.
                        it.a(requestMetricsListener!!)
                        it.a(j(1, 5L, TimeUnit.MINUTES))
                    }
                }
        val call = httpBuilder.a().a(request)
        // Untagged requests get a timestamp key, so cancelRequest cannot reach them by task id.
        // Two untagged requests started in the same millisecond share one map slot, and the later
        // one replaces the earlier.
        val requesrKey = if (taskId.isNullOrEmpty()) System.currentTimeMillis().toString() else taskId
        // The request is registered before it starts, so the first progress callbacks already pass
        // the containsKey check.
        requests.put(requesrKey, call)

        call.a(DownloadCallback(callback, event, requesrKey, taskId, filePath, dirPath, enableProfile, requestMetricsListener))
    }

    private fun sendHeadersReceived(statusCode: Int, headers: ResponseHeaders, taskId: String) {
        // Posted to the main handler so the bridge call runs on the main thread whatever thread
        // delivered the headers.
        MainHandler.getHandler().post {
            val data = JSONObject()
                .put("statusCode", statusCode)
                .put("taskId", taskId)
                .put("header", headers.headerJSONObject)
                .put("cookies", headers.cookiesJSONArray)
                .toString()
            host.sendToServiceJSBridge("onTaskHeadersReceived", data, 0, null)
        }
    }

    /**
     * The delegate performs the transfer and reports a temp file path. That file is copied into
     * dirPath using the same naming and path guard as direct downloads. These tasks are never put
     * in requests, so cancelRequest and cancelAll cannot stop them.
     */
    private fun delegateDownload(handler: IAppletNetWorkRequestHandler,
                                 finAppInfo: FinAppInfo?,
                                 param: JSONObject,
                                 callback: ICallback,
                                 taskId: String,
                                 filePath: String,
                                 dirPath: String) {
        handler.getDownloadFileResult(finAppInfo,
                param,
                object : IAppletNetWorkRequestHandler.ResultDispatchCallback {
                    override fun dispatchResult(
                            resultCode: DelegateResult,
                            statusCode: Int,
                            tempFilePath: String?,
                            header: Map<String, List<String>>?,
                            errMsg: String?
                    ) {
                        // Any non-success result fails with the delegate's message, or an empty
                        // one.
                        if (resultCode != DelegateResult.SUCCESS) {
                            fail(callback, errMsg ?: "")
                        } else {
                            if (tempFilePath.isNullOrEmpty()) {
                                fail(callback, "downloadFile path is not empty")
                                return
                            }
                            try {
                                val srcFile = File(tempFilePath)
                                if (!srcFile.exists() || !srcFile.isFile) {
                                    fail(callback, "downloadFile is not exists")
                                    return
                                }
                                val responseHeaders = HeaderParser.parse(header ?: emptyMap())
                                // Headers are sent to the script before the file is copied.
                                sendHeadersReceived(statusCode, responseHeaders, taskId)

                                val fileExt = BitmapUtil.getExtension(srcFile)

                                val fileName = generateFileName(fileExt, filePath)
                                val file = resolveDestFile(dirPath, fileName)
                                // Any existing file at the destination is overwritten, for example
                                // when the same user path is downloaded twice.
                                srcFile.copyTo(file, overwrite = true)

                                // Delegated downloads carry no profile.
                                postDownloadResult(resolveFileUri(file, filePath), statusCode, filePath, null, responseHeaders, callback)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fail(callback, e.message ?: "")
                            }
                        }
                    }
                },
                object : IAppletNetWorkRequestHandler.ProgressDispatchCallback {
                    override fun dispatchProgress(data: Map<String, Any>) {
                        MainHandler.getHandler().post {
                            host.sendToServiceJSBridge("onTaskProgressUpdate", gSon.toJson(data), 0, null)
                        }
                    }
                })
    }

    private fun postDownloadResult(fileUri: String?,
                                   statusCode: Int,
                                   filePath: String,
                                   profile: Map<String, Any>?,
                                   headers: ResponseHeaders,
                                   callback: ICallback) {
        MainHandler.getHandler().post(
                DownloadResultTask(fileUri,
                        statusCode,
                        headers,
                        filePath,
                        profile,
                        callback)
        )
    }

    private fun generateFileName(fileExt: String?, filePath: String): String {
        val randomName = UUID.randomUUID().toString()
        val fileName = "tmp_${randomName.hash()}$fileExt"
        return if (filePath.isNotEmpty()) {
            filePath.substringAfter("finfile://usr/")
        } else {
            fileName
        }
    }

    /**
     * Canonical paths catch names that escape dirPath. For example, "../x" throws IOException, as
     * does a name that resolves to dirPath itself, since the separator is required. The
     * non-canonical File is returned.
     */
    private fun resolveDestFile(dirPath: String, fileName: String): File {
        val file = File(dirPath, fileName)
        val baseDir = File(dirPath).canonicalFile
        val target = file.canonicalFile
        if (!target.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("permission denied, open $fileName")
        }
        return file
    }

    private fun resolveFileUri(file: File?, filePath: String): String? {
        return if (file != null && file.exists()) {
            "finfile://${file.name}".let {
                if (filePath.isEmpty()) it else filePath
            }
        } else {
            null
        }
    }

    /**
     * Holds everything a single request needs to finish: the target directory, the caller's path,
     * the map key to clear and the optional metrics listener.
     */
    private inner class DownloadCallback(private val callback: ICallback,
                                         private val event: String,
                                         private val requestKey: String,
                                         private val taskId: String,
                                         private val filePath: String,
                                         private val dirPath: String,
                                         private val enableProfile: Boolean,
                                         private val metricsListener: RequestMetricsListener?) : f {
        override fun onFailure(call: e, e: IOException) {
            // The failure is reported on the main thread, and the key is freed so the slot can be
            // reused.
            MainHandler.getHandler().post(DownloadFailureTask(this, e, call))
            requests.remove(requestKey)
        }

        override fun onResponse(call: e, response: c0) {
            val statusCode = response.d()
            val responseHeaders = HeaderParser.parse(HeaderParser.toMultimap(response.q()))
            // Headers are emitted before the body is read, so the script sees them even if writing
            // the file fails.
            sendHeadersReceived(statusCode, responseHeaders, taskId)

            var destFile: File? = null
            var fileExt: String? = null
            var fos: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                fileExt = HttpClientConfigUtils.getFileExtension(response)
                val fileName = generateFileName(fileExt, filePath)
                destFile = resolveDestFile(dirPath, fileName)
                destFile.parentFile?.mkdirs()
                // The body is streamed to disk in 4 KB chunks until read returns a negative count.
                val buffer = ByteArray(4096)
                var read: Int
                inputStream = response.a()!!.a()
                fos = FileOutputStream(destFile)
                while (inputStream.read(buffer).also { read = it } >= 0) {
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            } catch (e: IOException) {
                // Any IOException, including a rejection by resolveDestFile, clears destFile so
                // the result carries a null URI.
                destFile = null
            } finally {
                IOUtils.closeQuietly(inputStream, fos)
            }
            try {
                // Rename a generic ".bin" file using the extension of the detected file type
                if (destFile != null && filePath.isEmpty() && fileExt?.endsWith("bin") == true) {
                    // This applies only to temp downloads, since user paths keep their given name.
                    // For example, tmp_ab.bin becomes tmp_ab.pdf when a PDF type is detected. If
                    // the rename fails, the .bin file is kept.
                    FileUtil2.getFileType(destFile.absolutePath)?.let {
                        BitmapUtil.fileTypeToExtension(it)?.let { ext ->
                            if (ext.isNotEmpty()) {
                                val newFile = File(dirPath, destFile.name.replace(".bin", ".${ext}"))
                                if (destFile.renameTo(newFile)) {
                                    destFile = newFile
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FLog.e(TAG, "download onResponse : ${e.localizedMessage}")
            }
            // The profile is read after the body has been fully consumed.
            val profile = if (enableProfile) metricsListener?.getProfile(host.activity) else null
            postDownloadResult(resolveFileUri(destFile, filePath), statusCode, filePath, profile, responseHeaders, callback)
            requests.remove(requestKey)
        }

    }

    /**
     * Only requests registered under a taskId can be reached; an unknown id does nothing.
     */
    fun cancelRequest(taskId: String) {
        requests[taskId]?.cancel()
        requests.remove(taskId)
    }

    fun cancelAll() {
        // Cancels every tracked HTTP request; delegated downloads are not in the map.
        requests.values.forEach { it.cancel() }
        requests.clear()
    }

    companion object {
        private const val TAG = "DownloadModuleHandler"
    }

    /**
     * Returns a handler only for the "downloadFile" event, and only when the configured class
     * yields a handler that claims the DownloadFile API. Otherwise it returns null, and the
     * built-in HTTP route is used.
     */
    private fun findDelegatedHandler(event: String, config: FinAppConfig): IAppletNetWorkRequestHandler? {
        val delegateClass = config.netWorkRequestHandlerClass
        val handler = NetWorkRequestHandlerFactory.getHandler(delegateClass)
        if (event != "downloadFile" || handler == null
                || !handler.isAPIDelegated(IAppletNetWorkRequestHandler.DelegateNetWorkAPI.DownloadFile)) {
            return null
        }
        return handler
    }
}
