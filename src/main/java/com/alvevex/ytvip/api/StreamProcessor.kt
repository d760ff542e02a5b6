/*
 * Reads a response body line by line on the IO dispatcher and passes each non-blank line, in
 * order, to a suspending callback, then closes the source.
 */
package com.alvevex.ytvip.api

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/* App通用流处理器 */
class StreamProcessor(
    private val responseBody: ResponseBody,
    private val logTag: String = "StreamProcessor",
    private val enableLog: Boolean = false
) {
    suspend fun consumeLines(onLineComing: suspend (line: String) -> Unit) {
        withContext(Dispatchers.IO) {
            responseBody.source().use { source ->
                var lineNum = 0
                while (!source.exhausted()) {
                    val line = source.readUtf8Line()
                    // Blank lines are skipped and not counted, so the logged numbers count only
                    // the lines that were delivered.
                    if (line.isNullOrBlank()) continue

                    lineNum++
                    if (enableLog) {
                        Log.d(logTag, "[$lineNum][${System.currentTimeMillis()}] $line")
                    }

                    onLineComing(line)
                }
            }
        }
    }
}
