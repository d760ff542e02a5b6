/*
 * Keeps a local cache of vocabulary audio files and downloads missing ones through OkDownload.
 * Callers hand a word list to downloadWordAudios, which collects audio URLs. Each URL is passed to
 * downloadAudioFile, which maps it to a file in the shared cache folder and submits a job to a
 * five-thread pool. That job starts an OkDownload task, whose global listener removes the task
 * once it finishes. Calling init first resolves the context and cache path and may shrink the
 * cache, but both are also filled in lazily if init is skipped.
 */
package com.alvevex.ytvip.ui.english

import android.content.Context
import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.download.OperationOkDownload
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

class WordAudioDownloadManager private constructor() {
    private var appContext: Context? = null
    private var cachePath: String? = null

    /**
     * Pool threads only check for the file and queue an OkDownload task, so at most five of these
     * queuing jobs run at the same time.
     */
    private val downloadExecutor = Executors.newFixedThreadPool(5)
    /**
     * Entries are added for every submitted job and never removed here, so a key only means the
     * URL was submitted at some point.
     */
    private val pendingDownloads = mutableMapOf<String, Future<*>>()

    companion object {
        @Volatile
        private var instance: WordAudioDownloadManager? = null

        // 双重检查锁实现单例
        fun getInstance(): WordAudioDownloadManager {
            return instance ?: synchronized(this) {
                instance ?: WordAudioDownloadManager().also { instance = it }
            }
        }
    }

    /**
     * The cache check runs on the calling thread and walks the whole cache folder to measure it.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        // 提前初始化路径（避免后续重复计算）
        cachePath = createCachePath(appContext!!)
        clearCacheIfNeeded()
    }

    // 私有方法：创建/获取缓存路径
    private fun createCachePath(context: Context): String {
        // The path ends with a slash, so downloadAudioFile can append a file name directly.
        val path = "${FileUtil.getCachePath(context)}/alvevex/"
        File(path).apply {
            if (!exists()) mkdirs() // 目录不存在时创建（可创建多级目录）
        }
        return path
    }

    // 清除过期缓存的方法
    private fun clearCacheIfNeeded() {
        try {
            val context = getContext() // 获取上下文
            val sharedPreferences = context.getSharedPreferences("word_audio_cache", Context.MODE_PRIVATE)
            // The default of 0 makes the time condition true on the first run, so that run always
            // calls trimCacheToLimit.
            val lastClearTime = sharedPreferences.getLong("last_clear_time", 0)  // 获取上次清除时间
            val currentTime = System.currentTimeMillis()  // 当前时间戳
            
            // 1. 检查是否超过一天（24 * 60 * 60 * 1000 毫秒）
            val needClearByTime = (currentTime - lastClearTime) >= 24 * 60 * 60 * 1000
            
            // 2. 检查缓存大小是否超过 200M（200 * 1024 * 1024 字节）
            val currentCacheSize = calculateCacheSize()
            val needClearBySize = currentCacheSize >= 200 * 1024 * 1024
            
            // 满足任一条件即执行清理
            if (needClearByTime || needClearBySize) {
                // The clear time is saved even when the trim deletes nothing because the cache is
                // already under 55 MiB.
                trimCacheToLimit()
                
                // 更新上次清除时间
                sharedPreferences.edit()
                    .putLong("last_clear_time", currentTime)
                    .apply()  // 异步提交，不阻塞主线程
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 将缓存裁剪到限制大小以内的方法
    private fun trimCacheToLimit() {
        try {
            val cacheDir = File(getCachePath())
            if (!cacheDir.exists() || !cacheDir.isDirectory) return
            
            val currentCacheSize = calculateCacheSize()
            // This is 57,671,680 bytes, well below the 200 MiB size that triggers a clean-up.
            val maxCacheSize = 55 * 1024 * 1024L
            
            // 如果已经在限制范围内，直接返回
            if (currentCacheSize <= maxCacheSize) return
            
            // 获取所有文件并按修改时间排序
            val files = cacheDir.walk()
                .filter { it.isFile }
                .map { it to it.lastModified() }
                .toList()
                .sortedByDescending { it.second } // 按时间降序，最新的在前
            
            // This counts how many bytes must still be freed. For example, a 60 MiB cache needs 5
            // MiB removed, so old files are deleted until their sizes add up to at least 5 MiB.
            var reducedSize = currentCacheSize - maxCacheSize
            
            // 从最旧的文件开始删除，直到满足大小限制
            for ((file, _) in files.reversed()) { // reversed() 让最早的文件在前
                if (reducedSize <= 0) break
                val fileSize = file.length()
                // A file that fails to delete does not count toward the freed bytes, so the loop
                // moves on to the next newer file.
                if (file.delete()) {
                    reducedSize -= fileSize
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    fun downloadWordAudios(wordList: List<VocabWordBean>?) {
        val urls = mutableListOf<String>()
        wordList?.forEach { word ->
            // 美音/英音音频：只要存在就下载
            word.englishSoundmarkFile?.let { urls.add(it) }
            word.americanSoundmarkFile?.let { urls.add(it) }

            // 例句音频：仅当存在类型3或类型4时下载
            val hasRequiredType = word.valueList?.any { it.type == 3 || it.type == 4 } ?: false
            if (hasRequiredType) {
                // 例句音频
                word.exampleSentence?.forEach { sentence ->
                    sentence.address?.let { urls.add(it) }
                }
                word.realExampleSentence?.forEach { sentence ->
                    sentence.address?.let { urls.add(it) }
                }
            }
        }
        if (urls.isEmpty()) return

        urls.forEach { url ->
            downloadAudioFile(url)
        }
    }


    // 核心：提交下载任务
    fun downloadAudioFile(url: String) {
        if (TextUtils.isEmpty(url)) return

        // 直接读取已初始化的 cachePath（无需每次重新创建）
        val path = getCachePath()
        // Everything after the last slash becomes the file name, so a URL ending in
        // "/audio/cat.mp3" is saved as "cat.mp3". A URL with no slash keeps its whole text as the
        // name.
        val filename = url.substring(url.lastIndexOf("/") + 1)
        val audioFile = File("$path$filename")

        // 任务去重：避免重复提交同一文件的下载任务
        val taskKey = "$url#$filename"
        // A job is skipped only when the key was seen before and the file is already on disk. A
        // repeated URL whose file has not arrived yet is submitted again.
        if (pendingDownloads.containsKey(taskKey) && audioFile.exists()) return  // 任务已存在且文件已缓存


        val future = downloadExecutor.submit {
            downloadFile(audioFile, url, path, filename)
        }
        pendingDownloads[taskKey] = future
    }

    // 内部下载实现
    private fun downloadFile(audioFile: File, url: String, path: String, filename: String) {
        try {
            // This check in the worker catches files that were already cached, including the case
            // where an earlier job finished after the same URL was submitted again.
            if (audioFile.exists()) return

            // OkGo is set up by the download strategy, as the app's other downloads do before OkGo.get
            OperationOkDownload.getInstance()
            val getRequest: GetRequest<File> = OkGo.get<File>(url)
            // The folder is set both as OkDownload's default and on the task itself.
            OkDownload.getInstance().setFolder(path)
            OkDownload.request(url, getRequest)
                .save()
                .folder(path)
                .fileName(filename)
                .register(GlobalDownloadListener)
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateCacheSize(): Long {
        // Returns 0 when the folder is missing. Otherwise it adds File.length of every entry the
        // walk yields.
        return File(getCachePath()).takeIf { it.exists() && it.isDirectory }
            ?.walk()
            ?.fold(0L) { total, file -> total + file.length() } ?: 0L
    }

    // 获取上下文（确保非空）
    private fun getContext(): Context {
        return appContext ?: BaseApplication.getAppContext().applicationContext.also {
            appContext = it  // 兜底赋值，避免后续重复获取
        }
    }

    // 提供获取缓存路径的方法
    private fun getCachePath(): String {
        return cachePath ?: createCachePath(getContext()).also {
            cachePath = it  // 兜底赋值，避免重复创建
        }
    }

    /**
     * A single listener object is shared by all tasks. Only onFinish does any work.
     */
    private object GlobalDownloadListener : DownloadListener("global") {
        override fun onStart(progress: Progress) {
            // 可选：下载开始回调（用于通知UI显示加载状态）
        }

        override fun onProgress(progress: Progress) {
            // 可选：下载进度回调（用于显示进度条）
        }

        override fun onError(progress: Progress) {
        }

        override fun onFinish(file: File, progress: Progress) {
            val okDownload = OkDownload.getInstance()
            // The tag is the URL passed to OkDownload.request, so the finished task is removed
            // under that key.
            okDownload.removeTask(progress.tag as String)
        }

        override fun onRemove(progress: Progress) {
        }
    }
}
