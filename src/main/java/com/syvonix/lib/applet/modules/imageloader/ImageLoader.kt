/*
 * Loads images from network URLs, base64 data strings or local file paths and returns them through
 * callbacks, either as a file or as a decoded bitmap. Downloaded files are stored on disk under
 * the MD5 of the URL, so a later request for the same URL finds the file before downloading again.
 * Bitmaps are also kept in an in-memory LRU cache keyed by generateCacheKey. A download is wrapped
 * in a FinRequest and handed to FinRequestHelper's dispatcher, which calls back into
 * download(FinRequest) to run the OkHttp call and reports the outcome through success or fail. One
 * shared instance is obtained through get.
 */
package com.syvonix.lib.applet.modules.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.util.LruCache
import android.webkit.URLUtil
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.modules.ext.addFinHeaders
import com.syvonix.lib.applet.modules.ext.putHeader
import com.syvonix.lib.applet.modules.ext.setDebug
import com.syvonix.lib.applet.modules.ext.toErrorMessage
import com.syvonix.lib.applet.modules.ext.withDefaults
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.network.request.FinRequest
import com.syvonix.lib.applet.network.request.FinRequestHelper
import com.syvonix.lib.applet.rest.model.getResponseError
import com.syvonix.lib.applet.sdk.api.NetWorkAPI
import com.syvonix.lib.applet.utils.Base64Utils
import com.syvonix.lib.applet.utils.FileUtils
import com.syvonix.lib.applet.utils.HttpClientConfigUtils
import com.syvonix.lib.applet.utils.IOUtils
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.RefererUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from get in the companion, which holds a
 * single shared one.
 */
class ImageLoader private constructor(context: Context) {

    /**
     * Keeps the application context rather than the one passed in, since the shared instance
     * outlives any single caller.
     */
    private val context by lazy {
        context.applicationContext
    }

    /**
     * Cache file paths are built by appending an MD5 name straight onto this string, so they only
     * land inside the directory if the path ends with a separator.
     */
    private val diskCacheDirPath by lazy {
        FileUtils.getDiskCacheDir(this.context)
    }

    /**
     * The limit comes from getMemoryCacheMaxSize when the cache is first used.
     */
    private val memoryCache by lazy {
        // The size is passed to LruCache as a byte limit, and sizeOf counts each bitmap's bytes.
        object : LruCache<String, Bitmap>(getMemoryCacheMaxSize()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
    }

    /**
     * Built on the first download, so the app config is read only once, at that moment. With no
     * config found, the client keeps only the 100-second timeouts and whatever withDefaults adds.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)

        val finAppConfig = getFinAppConfig()
        FLog.d(TAG, "finAppConfig is not null:${finAppConfig != null}")

        if (finAppConfig != null) {
            builder.setDebug(finAppConfig.isDebugMode)
            HttpClientConfigUtils.configure(
                builder,
                finAppConfig,
                NetWorkAPI.ImageLoad
            )
        }

        builder.withDefaults()
            .build()
    }

    /**
     * Each file overload goes through loadFile, and only loadWithReferer sets the Referer flag.
     */
    fun load(url: String?, callback: FileCallback) =
        loadFile(url, false, null, callback)

    fun load(url: String?, finAppInfo: FinAppInfo?, callback: FileCallback) =
        loadFile(url, false, finAppInfo, callback)

    fun loadWithReferer(url: String?, finAppInfo: FinAppInfo?, callback: FileCallback) =
        loadFile(url, true, finAppInfo, callback)

    /**
     * The callback runs synchronously on the caller's thread when a cached or local file already
     * exists. Otherwise it runs later, from the download path or from the base64 decoding task.
     */
    private fun loadFile(
        url: String?,
        loadWithReferer: Boolean,
        finAppInfo: FinAppInfo?,
        callback: FileCallback
    ) {

        // Null or blank input fails immediately, before any cache or network work.
        if (url.isNullOrBlank()) {
            callback.onLoadFailure()
            return
        }

        // Delivers the file at the given path if it exists, otherwise runs the fallback.
        val fileLoader = { path: String, onNotCached: () -> Unit ->
            val file = File(path)
            if (file.exists()) {
                callback.onLoadSuccess(file)
            } else {
                onNotCached()
            }
        }

        when {
            // The network check comes first and the base64 check second, and anything else is
            // treated as a local file path.
            URLUtil.isNetworkUrl(url) -> {
                fileLoader.invoke("$diskCacheDirPath${getDiskCacheFileName(url)}") {
                    download(url, loadWithReferer, finAppInfo, callback)
                }
            }
            Base64Utils.isBase64(url) -> {
                fileLoader.invoke("$diskCacheDirPath${getDiskCacheFileName(url)}") {
                    base64ToFile(Base64Utils.getBase64Data(url), callback)
                }
            }
            else -> {
                // A local path is returned as it is, without being copied into the disk cache.
                fileLoader.invoke(url) { callback.onLoadFailure() }
            }
        }
    }

    fun loadWithReferer(url: String?, finAppInfo: FinAppInfo?, callback: BitmapCallback) =
        loadBitmap(url, true, finAppInfo, callback)

    fun load(url: String?, callback: BitmapCallback) =
        loadBitmap(url, false, null, callback)

    fun load(url: String?, finAppInfo: FinAppInfo?, callback: BitmapCallback) =
        loadBitmap(url, false, finAppInfo, callback)

    /**
     * Checks the memory cache first, then the disk or local file, and only then downloads or
     * decodes. Each successful decode is stored in memory so the next call returns at the first
     * step.
     */
    private fun loadBitmap(
        url: String?,
        loadWithReferer: Boolean,
        finAppInfo: FinAppInfo?,
        callback: BitmapCallback
    ) {

        if (url.isNullOrBlank()) {
            callback.onLoadFailure()
            return
        }

        // The key comes from generateCacheKey, so a local file whose modification time has changed
        // gets a different key and misses.
        val bitmapMemoryLoader = { key: String ->
            memoryCache.get(generateCacheKey(key))
        }
        val bitmap = bitmapMemoryLoader.invoke(url)
        if (bitmap != null) {
            callback.onLoadSuccess(bitmap)
            return
        }

        // Decodes the bitmap at the given path and caches it in memory, otherwise runs the fallback.
        val bitmapLoader: (String, Boolean, () -> Unit) -> Unit = { path, _, onNotCached ->
            val file = File(path)
            if (file.exists()) {
                // decodeFile returns null for content it cannot decode as an image, and that case
                // is reported as a failure while the file stays on disk.
                val decoded = BitmapFactory.decodeFile(file.absolutePath)
                if (decoded != null) {
                    // Stored under the key of the original url, not of the file path, so the next
                    // lookup by url hits.
                    memoryCache.put(generateCacheKey(url), decoded)
                    callback.onLoadSuccess(decoded)
                } else {
                    callback.onLoadFailure()
                }
            } else {
                onNotCached()
            }
        }

        when {
            URLUtil.isNetworkUrl(url) -> {
                bitmapLoader.invoke(
                    "$diskCacheDirPath${getDiskCacheFileName(url)}",
                    false
                ) {
                    download(url, loadWithReferer, finAppInfo, object : FileCallback {
                        override fun onLoadSuccess(file: File) {
                            // The freshly written file is decoded through the same loader; if it
                            // is missing, the caller gets a failure.
                            bitmapLoader.invoke(file.absolutePath, true) { callback.onLoadFailure() }
                        }

                        override fun onLoadFailure() {
                            callback.onLoadFailure()
                        }
                    })
                }
            }
            Base64Utils.isBase64(url) -> {
                bitmapLoader.invoke(
                    "$diskCacheDirPath${getDiskCacheFileName(url)}",
                    false
                ) {
                    base64ToFile(Base64Utils.getBase64Data(url), object : FileCallback {
                        override fun onLoadSuccess(file: File) {
                            bitmapLoader.invoke(file.absolutePath, true) { callback.onLoadFailure() }
                        }

                        override fun onLoadFailure() {
                            callback.onLoadFailure()
                        }
                    })
                }
            }
            else -> {
                // A local path is decoded directly, and its memory key includes the file's
                // modification time.
                bitmapLoader.invoke(url, false) { callback.onLoadFailure() }
            }
        }
    }

    /**
     * Decodes on the AsyncTask thread pool. onPostExecute delivers the result on the main thread,
     * and the url parameter holds the data part passed in by the callers.
     */
    @SuppressLint("StaticFieldLeak")
    internal fun base64ToFile(url: String, callback: FileCallback) {
        object : AsyncTask<Any, Any, File?>() {
            override fun doInBackground(vararg params: Any): File? {
                // Creates the cache directory before writing, since the decode writes straight to
                // a path inside it.
                checkDiskCacheDir()
                val diskCacheFilePath = "$diskCacheDirPath${getDiskCacheFileName(url)}"
                return Base64Utils.decodeToFile(url, diskCacheFilePath)
            }

            override fun onPostExecute(file: File?) {
                if (file == null) {
                    FLog.w(TAG, "base64ToFile file is null")
                    callback.onLoadFailure()
                } else {
                    callback.onLoadSuccess(file)
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * If the directory still cannot be created, later writes fail and are handled by their own
     * error paths.
     */
    private fun checkDiskCacheDir() {
        File(diskCacheDirPath).apply {
            if (!exists()) {
                try {
                    mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the HTTP request and wraps it in a FinRequest whose completion turns a null file into
     * a failure. Any exception while building, such as a malformed URL rejected by
     * Request.Builder, is reported to the callback synchronously.
     */
    internal fun download(
        url: String, loadWithReferer: Boolean, finAppInfo: FinAppInfo?, callback: FileCallback
    ) {
        try {
            val requestBuilder = Request.Builder().url(url)

            // A Referer is added only when the caller asked for it and app info is available, or
            // when the URL matches the special case below.
            if (loadWithReferer) {
                if (finAppInfo != null) {
                    requestBuilder.putHeader("Referer", RefererUtils.getReferer(finAppInfo))
                }
                // For a url containing wx_fmt=jpeg, header replaces the Referer set just above, so
                // the request carries a single Referer value.
                if (url.contains("wx_fmt=jpeg")) {
                    requestBuilder.header("Referer", "https://servicewechat.com")
                }
            }
            // The app headers are added whenever app info is given, whatever the Referer flag is,
            // and null config fields are passed through as null.
            if (finAppInfo != null) {
                requestBuilder
                    .addFinHeaders(
                        finAppInfo.finStoreConfig?.sdkKey,
                        finAppInfo.finStoreConfig?.fingerprint,
                        finAppInfo.finStoreConfig?.cryptType
                    )
            }
            val request = requestBuilder.build()

            val finRequest = FinRequest<File>(url, request) { file ->
                if (file != null) {
                    callback.onLoadSuccess(file)
                } else {
                    callback.onLoadFailure()
                }
            }

            // The dispatcher decides when the request runs, and this lambda performs the actual
            // network call.
            FinRequestHelper.dispatcher.dispatch(finRequest) {
                download(finRequest)
            }
        } catch (e: Exception) {
            FLog.w(TAG, "download error", e)
            callback.onLoadFailure()
        }
    }

    /**
     * For an existing local file, appends its modification time, so for example "/data/a.png" last
     * modified at 1000 gives "/data/a.png1000". Network URLs, base64 strings, missing files and
     * any exception all return the input unchanged.
     */
    internal fun generateCacheKey(url: String): String {
        try {
            if (!URLUtil.isNetworkUrl(url) && !Base64Utils.isBase64(url)) {
                FLog.d(TAG, "need generateCacheKey:$url")
                val file = File(url)
                if (file.exists()) {
                    return url + file.lastModified()
                }
            }
            return url
        } catch (e: Exception) {
            FLog.e(TAG, "generateCacheKey error", e)
        }
        return url
    }

    /**
     * The key is derived the same way as when it was stored, so for a local file this removes only
     * the entry matching its current modification time.
     */
    fun removeMemoryCache(url: String) {
        memoryCache.remove(generateCacheKey(url))
    }

    /**
     * One eighth of the maximum heap; for example, a 512 MB heap gives a 64 MB bitmap cache.
     */
    internal fun getMemoryCacheMaxSize(): Int {
        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
        return maxMemory / 8
    }

    /**
     * Uses the same MD5 naming as the download path, so this points at where a download for url is
     * stored. The file may not exist.
     */
    fun getDiskCacheFile(url: String): File {
        return File("$diskCacheDirPath${MD5Utils.getMD5String(url)}")
    }

    /**
     * Runs the request asynchronously, so the callbacks below run on an OkHttp thread. On failure,
     * the dispatcher receives a lambda that re-enters this method, which lets it retry the same
     * request.
     */
    internal fun download(finRequest: FinRequest<File>) {
        val url = finRequest.url()
        FLog.d(TAG, "download url:$url")

        fun notifySuccess(file: File) {
            FinRequestHelper.dispatcher.success(finRequest, file)
        }

        fun notifyFailure(code: Int, error: String) {
            FinRequestHelper.dispatcher.fail(code, error, finRequest) {
                download(it)
            }
        }

        client.newCall(finRequest.request()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FLog.w(TAG, "download onFailure", e)
                // -1 marks a transport error that has no HTTP status.
                notifyFailure(-1, toErrorMessage(e.localizedMessage))
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code()
                FLog.d(TAG, "download onResponse code:$code")
                // Only 200 counts as success, and every other status goes to the error branch.
                if (code == 200) {
                    checkDiskCacheDir()
                    val diskCacheFileName = getDiskCacheFileName(url)
                    val file = File("$diskCacheDirPath$diskCacheFileName")
                    var tmpFile: File? = null
                    var inputStream: InputStream? = null
                    var fos: FileOutputStream? = null
                    try {
                        // The temporary file is created in the cache directory itself, so the
                        // rename below stays on the same filesystem.
                        tmpFile = File.createTempFile(diskCacheFileName, ".tmp", File(diskCacheDirPath))
                        inputStream = response.body()!!.byteStream()
                        fos = FileOutputStream(tmpFile)
                        val buf = ByteArray(4096)
                        while (true) {
                            val len = inputStream!!.read(buf)
                            if (len < 0) {
                                break
                            }
                            fos.write(buf, 0, len)
                        }
                        fos.flush()
                    } catch (e: IOException) {
                        FLog.w(TAG, "download onResponse error", e)
                        // The body goes to a temporary file that replaces the cache file only once
                        // complete; a partial file is deleted on a read or write error.
                        tmpFile?.delete()
                        tmpFile = null
                    } finally {
                        IOUtils.closeQuietly(inputStream, fos)
                    }
                    // If the rename fails, the temporary file is deleted. A file already present
                    // at the target path is then still delivered as a success.
                    tmpFile?.let {
                        if (it.exists() && !it.renameTo(file)) {
                            it.delete()
                        }
                    }
                    if (file.exists()) {
                        notifySuccess(file)
                    } else {
                        notifyFailure(code, "File does not exist")
                    }

                } else {

                    // The body is parsed as an error model, and if that yields no message the HTTP
                    // reason phrase is used instead.
                    val responseError = getResponseError(response.body()?.string())

                    val errMsg = responseError?.error
                        ?: toErrorMessage(response.message())

                    FLog.w(TAG, "download onResponse error, code:$code message:$errMsg")

                    notifyFailure(code, errMsg)
                }
            }
        })
    }

    private fun isDiskCached(url: String): Boolean {
        return getDiskCacheFile(url).exists()
    }

    private fun getDiskCacheFileName(url: String): String {
        return MD5Utils.getMD5String(url)
    }

    /**
     * Reads the config from the applet environment when running in the applet process, and from
     * the client otherwise.
     */
    private fun getFinAppConfig(): FinAppConfig? {
        return if (FinAppEnv.isAppletProcess()) {
            FinAppEnv.finAppConfig
        } else {
            FinAppClient.finAppConfig
        }
    }

    companion object {
        private const val TAG = "ImageLoader"

        /**
         * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
         * instance.
         */
        @Volatile
        private var instance: ImageLoader? = null
        private val lock = Any()

        /**
         * The context is used only by the first call that creates the instance, and later calls
         * ignore it.
         */
        fun get(context: Context): ImageLoader {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ImageLoader(context)
                    }
                }
            }
            return instance!!
        }
    }
}
