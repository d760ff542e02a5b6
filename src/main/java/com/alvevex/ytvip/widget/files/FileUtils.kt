package com.alvevex.ytvip.widget.files

import androidx.annotation.DrawableRes

import com.alvevex.ytvip.R

import java.util.Locale

object FileUtils {

    /*
    .mp3: MP3文件
    .m4a: MP4音频文件
    .wma: Windows Media Audio文件
    .aac: Advanced Audio Coding文件
    .wav: Waveform Audio文件
    .aiff: Audio Interchange File Format文件
    .flac: Free Lossless Audio Codec文件
    * */
    fun isAudioUrl(url: String): Boolean {
        val audioExtensions = listOf(".mp3", ".m4a", ".wma", ".aac", ".wav", ".aiff", ".flac")
        // Matching is case-insensitive and on the suffix only, so "A.MP3" matches but "a.mp3?x=1"
        // does not.
        return audioExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }


    /*
     * .ppt: PowerPoint文件
     * .pptx: PowerPoint文件 (基于XML)
     * */
    fun isPptFile(url: String): Boolean {
        val pptExtensions = listOf(".ppt", ".pptx")
        return pptExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }

    /*
    * .mp4: MPEG-4文件
    .avi: Audio Video Interleave文件
    .mkv: Matroska文件
    .mov: Apple QuickTime电影文件
    .flv: Flash视频文件
    .wmv: Windows Media Video文件
    .webm: WebM視頻和音頻
    .mpeg: MPEG视频文件
    .mpg: MPEG视频文件
    * */
    fun isVideoUrl(url: String): Boolean {
        val videoExtensions = listOf(".mp4", ".avi", ".mkv", ".mov", ".flv", ".wmv", ".webm", ".mpeg", ".mpg")
        return videoExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }

    /*
    * .jpg: JPEG图像文件
    .jpeg: JPEG图像文件
    .png: Portable Network Graphics文件
    .gif: Graphics Interchange Format文件
    .bmp: Bitmap文件
    .webp: WebP图像文件
    .svg: Scalable Vector Graphics文件
    .tiff: Tagged Image File Format文件
    * */
    fun isImageUrl(url: String): Boolean {
        val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".svg", ".tiff")
        return imageExtensions.any { url.lowercase(Locale.getDefault()).endsWith(it) }
    }

    /**
     * 是否为pdf文件
     */
    fun isPdfUrl(url: String): Boolean {
        val pdfExtension = ".pdf"
        // Case-insensitive suffix check, like the other type tests.
        return url.lowercase(Locale.getDefault()).endsWith(pdfExtension)
    }


    /**
     * Returns the text after the last dot, e.g. "a/b.tar.gz" gives "gz". Returns null when there
     * is no dot or the dot is the last character, e.g. "file.".
     */
    fun getFileExtensionFromPath(filePath: String): String? {
        val lastDotIndex = filePath.lastIndexOf('.')
        return if (lastDotIndex != -1 && lastDotIndex < filePath.length - 1) {
            filePath.substring(lastDotIndex + 1)
        } else {
            null
        }
    }

    @DrawableRes
    fun fileIcon(url: String?, isPlayed: Boolean? = false): Int {
        return url?.let {
            when {
                isImageUrl(it) -> if (isPlayed == true) R.mipmap.ic_file_picture_disable else R.mipmap.ic_file_picture
                isPptFile(it) -> if (isPlayed == true) R.mipmap.ic_file_ppt_disable else R.mipmap.ic_file_ppt
                // Video files use the generic normal-file icon.
                isVideoUrl(it) -> if (isPlayed == true) R.mipmap.ic_file_normal_disable else R.mipmap.ic_file_normal
                isAudioUrl(it) -> if (isPlayed == true) R.mipmap.ic_audio_disable else R.mipmap.ic_audio_normal
                else -> null
            }
        } ?: R.mipmap.ic_file_normal_disable
    }
}
