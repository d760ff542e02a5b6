/*
 * Stores log text as UTF-8 .txt files named by timestamp under the app's external files directory,
 * and prunes old ones. The directory path is worked out once, when the object is first loaded.
 * Loading also starts a background sweep that deletes files older than 30 days. Each save writes
 * one new file, then trims the oldest files once the directory holds more than 500 entries. If no
 * external directory is available, nothing is written or deleted.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.auxiliary.listener.event.MessageBuilder
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext
import net.torlevo.android.player.sdk.foundation.lang.Duration
import okio.buffer
import okio.sink
import java.io.File
import java.nio.charset.Charset

internal object PLVElogLocalDataSource {
    /**
     * 日志保留时长
     */
    private val retentionPeriod = Duration.days(30)

    /**
     * Resolves to <externalFilesDir>/log/torlevo/mediaPlayer, or null when the context or the
     * external directory is missing.
     */
    private val logDirPath: String? =
        PLVApplicationContext.getApplicationContext()?.getExternalFilesDir(null)?.absolutePath?.let {
            MessageBuilder.create(it).append(File.separator).append("log").append(File.separator).append("torlevo")
                .append(File.separator).append("mediaPlayer").toString()
        }

    init {
        //清空保留日期之前的日志
        logDirPath?.let {
            // Runs asynchronously on IO, so a save made right after the object loads can overlap
            // the sweep.
            PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.IO) {
                // Walks subdirectories too. For example, a .txt last modified 31 days ago falls
                // before the cutoff of now minus 30 days and is deleted.
                File(it).walkTopDown().filter { file ->
                    file.isFile && file.extension == "txt" && file.lastModified() < System.currentTimeMillis() - retentionPeriod.toMillis()
                }.forEach { file ->
                    file.delete()
                }
            }
        }
    }

    suspend fun saveElog(elogString: String) {
        val logDirPath = logDirPath ?: return
        var fileName: String
        // Retries with a fresh millisecond until the name is unused, so two saves within the same
        // millisecond still get separate files.
        do {
            fileName = "$logDirPath${File.separator}${System.currentTimeMillis()}.txt"
        } while (File(fileName).exists())
        File(fileName).run {
            // Creates the directory tree on the first save.
            parentFile?.mkdirs()
            createNewFile()
            // use closes the sink even if the write throws.
            sink().buffer().use {
                it.writeString(elogString, Charset.forName("UTF-8"))
                it.flush()
            }
        }
        //如果超过500个文件则删除最旧的文件到500个
        val logDirFile = File(logDirPath)
        if (logDirFile.isDirectory) {
            val fileList = logDirFile.listFiles()
            fileList?.let {
                // The count covers every top-level entry, directories included, but deletion picks
                // only .txt files across the tree. With 503 entries, the 3 oldest .txt files are
                // removed.
                if (it.size > 500) {
                    PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.IO) {
                        logDirFile.walkTopDown().filter { file ->
                            file.isFile && file.extension == "txt"
                        }.sortedBy { file ->
                            file.lastModified()
                        }.take(it.size - 500).forEach { file ->
                            file.delete()
                        }
                    }
                }
            }
        }
    }
}
