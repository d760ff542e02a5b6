/*
 * Converts the key files of videos downloaded by older versions into checksums files, and runs at
 * most once until it is reset. The public entry point launches one background coroutine, kept in
 * migrationJob, and ignores calls while that job is active. The coroutine walks every download
 * subdirectory, migrates each key file, passes the migrated video IDs to the callback, and then
 * sets migratedFlag2_19. Calling resetVideoMigrateStatus clears the flag and cancels a running
 * job, so a later call scans again.
 */
package com.easefun.polyvsdk.migrate

import com.easefun.polyv.mediasdk.jni.PLVPlayerNative
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.util.PolyvDownloadDirUtil

import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okio.buffer
import okio.sink

object PLVLocalVideoMigrate {
    private val TAG = PLVLocalVideoMigrate::class.java.simpleName

    /**
     * 迁移V2.19之前的版本下载的视频信息
     *
     * @param secretKey 设置的本地缓存加密密钥
     * @param callback 迁移结束后回调已迁移的视频ID
     */
    @JvmStatic
    @JvmOverloads
    fun migrateLocalVideoToVersion2_19(
        secretKey: String,
        callback: MigrateCallback? = null,
    ) {
        if (migrationJob?.isActive == true) {
            return
        }
        // Exceptions from the scan are only printed, so on failure the callback is never called
        // and the flag stays false.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        migrationJob = CoroutineScope(Dispatchers.Default + SupervisorJob() + errorHandler)
            .launch {
                // With videoId null, every key file under the download directory is considered.
                suspendMigrateLocalVideoToVersion2_19(secretKey, null, callback)
            }
    }

    /**
     * 重置迁移标志位，并取消进行中的迁移
     */
    @JvmStatic
    fun resetVideoMigrateStatus() {
        migratedFlag2_19.set(false)
        if (migrationJob?.isActive == true) {
            migrationJob?.cancel()
        }
    }

    fun interface MigrateCallback {
        fun onFinish(migratedVideoIds: List<String>)
    }

    private var migrationJob: Job? = null

    // 标记迁移是否已完成
    private val migratedFlag2_19 = AtomicBoolean(false)

    private suspend fun suspendMigrateLocalVideoToVersion2_19(
        secretKey: String,
        videoId: String?,
        callback: MigrateCallback?,
    ) = coroutineScope {

        // Once a migration has finished, later runs return without scanning or calling the
        // callback.
        if (migratedFlag2_19.get() == true) {
            return@coroutineScope
        }

        val rootDir = PolyvSDKClient.getInstance().downloadDir ?: return@coroutineScope
        // For example, "abc_1" becomes "abc", so only key files whose names start with "abc" are
        // migrated.
        val targetVideoId = videoId?.substringBefore("_")
        val files = PolyvDownloadDirUtil.mergeSubDir(rootDir)
            .flatMap { dir ->
                dir.walkTopDown().asIterable()
            }
            .asSequence()
            .filter { it.extension == "key" }
            .distinctBy { it.absolutePath }
            .filter { targetVideoId == null || it.name.startsWith(targetVideoId) }
            .filter { isActive && migrateKeyFile(secretKey, it) }
            .map { it.name.substringBefore(".") }
            .toList()

        ensureActive()
        PolyvCommonLog.i(TAG, "migrateLocalVideoToVersion2_19 finish, migrate videos: $files")
        callback?.onFinish(files)
        migratedFlag2_19.set(true)
    }

    /**
     * Returns true only when a new checksums file was written. A non-empty existing checksums file
     * counts as already migrated, so its video is not reported.
     */
    private fun migrateKeyFile(secretKey: String, file: File): Boolean {
        val vid = file.name.substringBefore("_")
        // replace changes every ".key" in the whole path, not only the extension.
        val chechsumsFile = File(file.absolutePath.replace(".key", ".checksums"))
        if (chechsumsFile.exists() && chechsumsFile.length() > 0) {
            return false
        }
        val playlist = PLVPlayerNative.migrateLocalVideoPlaylist(file.absolutePath, secretKey, vid) ?: return false
        // Any I/O failure gives false. An empty file left behind is not treated as migrated, so
        // the next run tries it again.
        return runCatching {
            chechsumsFile.createNewFile()
            chechsumsFile.sink().buffer().use { it.writeString(playlist, Charset.forName("UTF-8")).flush() }
        }.isSuccess
    }
}
