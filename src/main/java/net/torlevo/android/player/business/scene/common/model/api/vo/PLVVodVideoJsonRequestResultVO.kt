/*
 * Turns the encrypted video-info response into a PLVVodVideoJsonVO and derives playback facts from
 * its raw fields. decrypt must run first: it AES-decrypts the body, then Base64-decodes the text
 * and parses the JSON. The other helpers read the parsed object, and videoType drives the file
 * size, token and vrm checks. Teaser getters prefer the nested player settings over the top-level
 * fields.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

import com.google.gson.reflect.TypeToken
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.sdk.foundation.data.decodeBase64
import net.torlevo.android.player.sdk.foundation.data.decryptAES
import net.torlevo.android.player.sdk.foundation.data.md5
import net.torlevo.android.player.sdk.foundation.json.decodeFromJson
import net.torlevo.android.player.sdk.foundation.lang.Duration
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * 解密视频 json
 */
internal fun PLVVodVideoJsonRequestResultVO.decrypt(videoId: String): PLVVodVideoJsonVO? {
    if (this.body == null) {
        return null
    }
    // The md5 string is split in two: the first 16 characters are the AES key and the next 16 the
    // IV, so one video id always gives the same pair.
    val md5 = videoId.md5()
    val key = md5.substring(0, 16)
    val iv = md5.substring(16, 32)
    // A failed decryption returns null rather than throwing; the decrypted bytes are UTF-8 text
    // that is itself Base64.
    val stringDate = body.decryptAES(key, iv)?.let {
        String(it, Charset.forName("UTF-8"))
    } ?: return null

    return stringDate.decodeBase64(0).decodeFromJson<PLVVodVideoJsonVO>()
}

/**
 * 根据视频及清晰度获取视频文件大小
 */
internal fun PLVVodVideoJsonVO.fileSizeMatchVideoType(bitRate: PLVMediaBitRate): Long {
    return when (videoType) {
        // tsfilesize is used whenever it is non-null, even if it lacks the index; filesize is read
        // only when tsfilesize is null, and a missing index gives 0L.
        PLVVodVideoType.ENCRYPTED_M3U8, PLVVodVideoType.UNENCRYPTED_M3U8 -> {
            (tsfilesize ?: filesize)?.getOrNull(bitRate.index)
        }

        PLVVodVideoType.MP4 -> {
            filesize?.getOrNull(bitRate.index)
        }

        PLVVodVideoType.SOURCE -> {
            source_filesize
        }
    } ?: 0L
}

/**
 * cdn 列表
 */
internal val PLVVodVideoJsonVO.cdnTypeList: List<String>
    get() {
        // Blank entries are dropped, so "a,,b," yields [a, b]; a null field gives an empty list.
        return cdn_types?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
    }

/**
 * 缩略图采集时间
 */
internal val PLVVodVideoJsonVO.progressImageInterval: Duration
    get() {
        return when {
            // The thresholds are inclusive: a 60-second video uses 2 s, while 61 seconds falls to
            // the 3 s branch.
            durationSeconds <= 60 -> Duration.seconds(2)
            durationSeconds <= 240 -> Duration.seconds(3)
            //限制进度缩略图数量不超过120张
            durationSeconds <= 600 -> Duration.seconds(5)
            else -> Duration.seconds(15)
        }
    }

/**
 * ts cdn 列表
 */
internal val PLVVodVideoJsonVO.tsCdnList: List<String>
    get() {
        return tsCdns?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
    }

/**
 * 视频类型
 */
internal val PLVVodVideoJsonVO.videoType: PLVVodVideoType
    get() {
        return when {
            // keepsource beats every other flag; e.g. seed 0 with fullmp4 "1" is unencrypted m3u8,
            // seed 2 with fullmp4 "1" is encrypted m3u8, and seed 2 with fullmp4 null reaches else
            // as MP4.
            keepsource == "1" -> {
                PLVVodVideoType.SOURCE
            }

            (0 == seed && "1" != fullmp4) -> {
                PLVVodVideoType.MP4
            }

            (0 == seed && "1" == fullmp4) -> {
                PLVVodVideoType.UNENCRYPTED_M3U8
            }

            (1 == seed || "1" == fullmp4) -> {
                PLVVodVideoType.ENCRYPTED_M3U8
            }

            else -> {
                PLVVodVideoType.MP4
            }
        }
    }

/**
 * 是否为 m3u8 加密视频
 */
internal fun PLVVodVideoJsonVO.isNeedVideoToken(): Boolean {
    return videoType == PLVVodVideoType.ENCRYPTED_M3U8
}

/**
 * 是否不允许 httpDns 切到其他 cdn
 */
internal fun PLVVodVideoJsonVO.isNotAllowHttpDns(): Boolean {
    return httpDns == 0 || "1" == hls302
}

/**
 * 是否不支持硬解
 */
internal fun PLVVodVideoJsonVO.isNotSupportMediaCodec(): Boolean {
    return hlsPrivate == 2
}

/**
 * 是否开启片头广告
 */
internal fun PLVVodVideoJsonVO.isShowHeadTeaser(): Boolean {
    return this.player?.teaser_show == 1 || this.teaser_show == 1
}

/**
 * 是否开启片尾广告
 */
internal fun PLVVodVideoJsonVO.isShowTailTeaser(): Boolean {
    return this.player?.tail_show == 1 || this.tail_show == 1
}

/**
 * 是否支持纯音频
 */
internal fun PLVVodVideoJsonVO.isSupportAudioOnlyMode(): Boolean {
    return aac_link != null
}

/**
 * 是否为 vrm 加密视频
 */
internal fun PLVVodVideoJsonVO.isVrmEncrypted(): Boolean {
    // A null hlsPrivate means not vrm, even for an encrypted m3u8.
    return videoType == PLVVodVideoType.ENCRYPTED_M3U8 && hlsPrivate != null && hlsPrivate > 0
}

/**
 * 片头广告时长
 */
internal fun PLVVodVideoJsonVO.headTeaserTime(): Duration {
    // A non-null player value wins even if it is not numeric; toIntOrNull then yields 0 seconds
    // instead of falling back to the top-level teaser_time.
    return Duration.seconds((this.player?.teaser_time ?: this.teaser_time)?.toIntOrNull() ?: 0)
}

/**
 * 片头广告链接
 */
internal fun PLVVodVideoJsonVO.headTeaserUrl(): String? {
    return this.player?.teaser_url ?: this.teaser_url
}

/**
 * 片尾广告时长
 */
internal fun PLVVodVideoJsonVO.tailTeaserTime(): Duration {
    return Duration.seconds((this.player?.tail_time ?: this.tail_time)?.toIntOrNull() ?: 0)
}

/**
 * 片尾广告链接
 */
internal fun PLVVodVideoJsonVO.tailTeaserUrl(): String? {
    return this.player?.tail_url ?: this.tail_url
}
