package net.torlevo.android.player.business.scene.vod.model.vo

/**
 * 一个 SRT 字幕文件的全部字幕，按开始时间排列
 */
class PLVVodSubtitleFile private constructor(val texts: List<PLVVodSubtitleText>) {

    /**
     * The subtitle shown at [progress] milliseconds, or null between subtitles.
     */
    fun getSubtitleTextAtTime(progress: Long): PLVVodSubtitleText? {
        var low = 0
        var high = texts.size - 1
        while (low <= high) {
            val middle = (low + high) ushr 1
            val text = texts[middle]
            when {
                progress < text.startTime -> high = middle - 1
                progress >= text.endTime -> low = middle + 1
                else -> return text
            }
        }
        return null
    }

    companion object {
        private val TIME_LINE =
            Regex("""(\d+):(\d{1,2}):(\d{1,2})[,.](\d{1,3})\s*-->\s*(\d+):(\d{1,2}):(\d{1,2})[,.](\d{1,3})""")

        /**
         * Reads SRT text: blocks of an index line, a "start --> end" time line and text lines, parted by blank
         * lines. Blocks without a readable time line are skipped.
         */
        @JvmStatic
        fun parseSrt(content: String): PLVVodSubtitleFile {
            val texts = content.replace("\uFEFF", "")
                .replace("\r\n", "\n")
                .replace('\r', '\n')
                .split(Regex("\n\\s*\n"))
                .mapNotNull { block -> parseBlock(block.trim().lines()) }
                .sortedBy { it.startTime }
            return PLVVodSubtitleFile(texts)
        }

        private fun parseBlock(lines: List<String>): PLVVodSubtitleText? {
            val timeLineIndex = lines.indexOfFirst { TIME_LINE.containsMatchIn(it) }
            if (timeLineIndex < 0) {
                return null
            }
            val time = TIME_LINE.find(lines[timeLineIndex])!!.groupValues
            val index = lines.getOrNull(timeLineIndex - 1)?.trim()?.toIntOrNull() ?: 0
            return PLVVodSubtitleText(
                index = index,
                startTime = toMillis(time[1], time[2], time[3], time[4]),
                endTime = toMillis(time[5], time[6], time[7], time[8]),
                text = lines.drop(timeLineIndex + 1).joinToString("\n").trim()
            )
        }

        private fun toMillis(hours: String, minutes: String, seconds: String, millis: String): Long =
            ((hours.toLong() * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 + millis.padEnd(3, '0').toLong()
    }
}
