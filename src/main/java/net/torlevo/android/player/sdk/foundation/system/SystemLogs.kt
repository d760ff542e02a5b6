package net.torlevo.android.player.sdk.foundation.system

/**
 * The recent lines of this process's system log (logcat).
 */
fun readSystemLog(maxLines: Int = 500): String {
    val process = ProcessBuilder("logcat", "-d", "-t", maxLines.toString(), "--pid", android.os.Process.myPid().toString())
        .redirectErrorStream(true)
        .start()
    return try {
        process.inputStream.bufferedReader().use { it.readText() }
    } finally {
        process.destroy()
    }
}
