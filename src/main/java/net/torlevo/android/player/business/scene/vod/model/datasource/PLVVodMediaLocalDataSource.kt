/*
 * Reads VOD media that was downloaded to local storage and returns it in the same shapes used for
 * remote data: video JSON, play token, subtitle text and play progress. getVideoJson chooses the
 * first downloaded bit rate, finds its finished download directory under the resource's search
 * paths, remembers that directory, and rewrites the stored JSON's URLs to local file paths.
 * getVideoToken relies on that remembered directory, so it returns null unless the most recent
 * getVideoJson call was for the same resource and found a directory. Play progress is read from
 * and written to the shared business database by video id and viewer id.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource

import java.io.File
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonRequestResultVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO
import net.torlevo.android.player.business.scene.common.model.api.vo.decrypt
import net.torlevo.android.player.business.scene.common.model.database.PLVMediaPlayerBusinessDataBase
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.sdk.foundation.json.decodeJson
import net.torlevo.android.player.sdk.foundation.lang.urlFileName

/**
 * 点播-媒体相关-本地数据源
 */
internal class PLVVodMediaLocalDataSource(
    private val mediator: PLVVodMediaPlayerDataMediator,
) {
    /**
     * Holds the download directory found by the latest getVideoJson call; that call clears the map
     * first, so it holds at most one entry.
     */
    private val localFilesByResource = mutableMapOf<PLVVodMediaResource, File>()
    /**
     * Returns null when the JSON file cannot be read, does not decode, or fails to decrypt with
     * the resource's video id.
     */
    private suspend fun getLocalVideoJsonMapped(resource: PLVVodMediaResource, file: File): PLVVodVideoJsonVO? {
        // The JSON file sits inside the download directory and shares its name, for example
        // abc_1/abc_1.json.
        val json = file.resolve("${file.name}.json").takeIf { it.canRead() }
            ?.readText()
            ?: return null
        val jsonVO = json.decodeJson<PLVVodVideoJsonRequestResultVO>()
            ?.decrypt(resource.videoId)
            ?: return null
        // Cover images and subtitles are looked up in these subfolders, while hls, mp4 and
        // play_source_url are looked up directly in the download directory.
        val firstImageRoot = file.resolve("extra/firstImage")
        val srtRoot = file.resolve("extra/srt")
        // Fields before the last cleared one are passed by position; the literal nulls clear those fields
        return jsonVO.copy(
            jsonVO.component1(), jsonVO.component2(), null, jsonVO.component4(), jsonVO.component5(),
            jsonVO.component6(), jsonVO.component7(), jsonVO.component8(), jsonVO.component9(),
            jsonVO.component10(), jsonVO.component11(), jsonVO.component12(), jsonVO.component13(),
            jsonVO.component14(), jsonVO.component15(), jsonVO.component16(), jsonVO.component17(),
            jsonVO.component18(), jsonVO.component19(), jsonVO.component20(), jsonVO.component21(),
            first_image = jsonVO.first_image?.let { firstImageRoot.resolveLocalPath(it, null) },
            jsonVO.component23(), jsonVO.component24(), jsonVO.component25(), jsonVO.component26(),
            jsonVO.component27(), jsonVO.component28(),
            hls = jsonVO.hls?.map { it?.let { file.resolveLocalPath(it, "m3u8") } },
            jsonVO.component30(), jsonVO.component31(), jsonVO.component32(), jsonVO.component33(),
            jsonVO.component34(), jsonVO.component35(), jsonVO.component36(), jsonVO.component37(),
            jsonVO.component38(), jsonVO.component39(), jsonVO.component40(), jsonVO.component41(),
            jsonVO.component42(), jsonVO.component43(),
            play_source_url = jsonVO.play_source_url?.let { file.resolveLocalPath(it, null) },
            jsonVO.component45(),
            match_srt = jsonVO.match_srt?.map {
                // Only the subtitle URL is replaced; every other field of each entry is kept.
                it?.copy(
                    url = it.url?.let { srtRoot.resolveLocalPath(it, null) }
                )
            },
            mp4 = jsonVO.mp4?.map { it?.let { file.resolveLocalPath(it, null) } },
            jsonVO.component48(), jsonVO.component49(), jsonVO.component50(), jsonVO.component51(),
            jsonVO.component52(), jsonVO.component53(), jsonVO.component54(), jsonVO.component55(),
            jsonVO.component56(),
            player = jsonVO.player?.run {
                // Copies player by position, keeping its first 24 components except the 22nd, and
                // clears the 22nd and 25th.
                copy(
                    component1(), component2(), component3(), component4(), component5(), component6(),
                    component7(), component8(), component9(), component10(), component11(), component12(),
                    component13(), component14(), component15(), component16(), component17(), component18(),
                    component19(), component20(), component21(), null, component23(), component24(), null
                )
            },
            jsonVO.component58(), jsonVO.component59(), jsonVO.component60(), jsonVO.component61(),
            jsonVO.component62(), jsonVO.component63(), jsonVO.component64(), jsonVO.component65(),
            jsonVO.component66(), jsonVO.component67(), jsonVO.component68(), jsonVO.component69(),
            jsonVO.component70(), jsonVO.component71(),
            srt = jsonVO.srt?.map {
                it?.copy(
                    url = it.url?.let { srtRoot.resolveLocalPath(it, null) }
                )
            },
            jsonVO.component73(), jsonVO.component74(), jsonVO.component75(), jsonVO.component76(),
            jsonVO.component77(), null, jsonVO.component79(), jsonVO.component80(), null,
            video_srt = jsonVO.video_srt?.mapValues {
                // Keys are kept as they are; each non-null value is resolved under extra/srt.
                it.value?.let { srtRoot.resolveLocalPath(it, null) }
            },
        )
    }

    /**
     * Maps a remote URL to a local file, and falls back to the URL unchanged when no regular file
     * is found.
     */
    private fun File.resolveLocalPath(url: String, ext: String?): String {
        var file = resolve(url.urlFileName())
        if (ext != null) {
            // Swaps the extension, so with ext m3u8 a name like index.ts becomes index.m3u8 in the
            // same folder.
            file = File(file.parentFile, "${file.nameWithoutExtension}.$ext")
        }
        if (!file.exists()) {
            // When the file is missing, a readable companion file named with the absolute path
            // plus .link supplies another path to use.
            file = file.resolveSibling("${file.absolutePath}.link")
                .takeIf { it.canRead() }
                ?.readText()
                ?.let { File(it) }
                ?: file
        }

        // A directory or a missing target also returns the original url.
        return file.takeIf { it.isFile }?.absolutePath ?: url
    }

    /**
     * Returns null when no directory under any search path both has the expected name and contains
     * a .downloadFinish file.
     */
    private suspend fun searchVideoDownloadRootForBitRate(
        resource: PLVVodMediaResource,
        bitRate: PLVMediaBitRate
    ): File? {
        // Keeps only the part before the first underscore, or the whole id when there is none.
        val videoId = resource.videoId.substringBefore("_")
        // The bit rate index is stored as one more than its value: videoId abc_x with index 0
        // gives abc_1.
        val downloadTaskDirName = "${videoId}_${bitRate.index + 1}"
        val files = resource.localVideoSearchPaths
            .map { File(it) }
            .flatMap {
                // Every search path is walked completely, and matches keep the order of the search
                // paths and of the walk.
                it.walkTopDown()
                    .filter { it.isDirectory && it.name == downloadTaskDirName }
                    .toList()
            }
            .firstOrNull {
                it.resolve(".downloadFinish").isFile
            }

        return files
    }

    /**
     * With the automatic bit rate selected, it returns the downloaded ones among super, high and
     * fluency in that order; otherwise it returns the selected one if downloaded, or an empty
     * list.
     */
    suspend fun getLocalDownloadedBitRates(
        mediaResource: PLVVodMediaResource
    ): List<PLVMediaBitRate> {
        val expectedBitrate = mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO
        val bitRates = if (expectedBitrate == PLVMediaBitRate.BITRATE_AUTO) {
            listOf(
                PLVMediaBitRate.VOD_SUPER,
                PLVMediaBitRate.VOD_HIGH,
                PLVMediaBitRate.VOD_FLUENCY
            )
        } else {
            listOf(expectedBitrate)
        }

        // Each candidate walks the search paths again, so the cost grows with the number of
        // candidates and the size of the directory trees.
        return bitRates.filter {
            searchVideoDownloadRootForBitRate(mediaResource, it) != null
        }
    }

    /**
     * Returns 0 when no progress is stored for this video and viewer.
     */
    suspend fun getPlayProgress(mediaResource: PLVVodMediaResource): Long? {
        return PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao
            .getProgress(mediaResource.videoId, mediaResource.viewerParam.viewerId)?.progress
            ?: 0L
    }

    /**
     * The url is treated as a local path, as produced by the subtitle rewriting above; null when
     * the path cannot be read.
     */
    suspend fun getSubtitleSrtRawString(url: String): String? {
        return url.let { File(it).takeIf { it.canRead() }?.readText() }
    }

    suspend fun getVideoJson(mediaResource: PLVVodMediaResource): PLVVodVideoJsonVO? {
        // Cleared first, so a failed lookup leaves no directory from an earlier resource for
        // getVideoToken to use.
        localFilesByResource.clear()
        // The first entry is the most preferred downloaded bit rate, for example super before high
        // in automatic mode.
        val bitrate = getLocalDownloadedBitRates(mediaResource)
            .firstOrNull()
            ?: return null
        val file = searchVideoDownloadRootForBitRate(mediaResource, bitrate)
            ?: return null
        localFilesByResource[mediaResource] = file

        return getLocalVideoJsonMapped(mediaResource, file)
    }

    suspend fun getVideoToken(mediaResource: PLVVodMediaResource): PLVVodVideoTokenVO? {
        val file = localFilesByResource[mediaResource]
            ?: return null
        // A specific bit rate picked after getVideoJson ran must match the directory remembered by
        // that call.
        val bitrate = mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO
        if (bitrate != PLVMediaBitRate.BITRATE_AUTO) {
            // With index 1 the directory name must end in 2.
            if (!file.name.endsWith("${bitrate.index + 1}")) {
                return null
            }
        }
        // The token checksum comes from the <dirname>.checksums file in the same directory as the
        // JSON.
        val checksums = file.resolve("${file.name}.checksums")
            .takeIf { it.canRead() }
            ?.readText()
            ?: return null

        // Builds a token of type local with a start time of 0 and the largest possible end time,
        // using the resource's ids and the checksum that was read.
        return PLVVodVideoTokenVO(
            type = "local",
            data = PLVVodVideoTokenRequestResultVO.Data(
                accountId = mediaResource.authentication.userIdOrAppId,
                currentTime = 0,
                enableEncrypt = true,
                endTime = Long.MAX_VALUE,
                originHeader = null,
                checksum = checksums,
                secureKey = null,
                vid = Int.MAX_VALUE,
                pageUrl = null,
                userId = mediaResource.authentication.userIdOrAppId,
                playsafe = mediaResource.videoId,
                viewerId = mediaResource.viewerParam.viewerId,
                viewerIp = null,
                viewerName = mediaResource.viewerParam.viewerName,
            )
        )
    }

    /**
     * Uses the same video id and viewer id as the other progress methods; the progress value in
     * the entity is 0.
     */
    suspend fun deletePlayProgress(mediaResource: PLVVodMediaResource) {
        PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao
            .delete(PLVVodMediaPlayProgress(mediaResource.videoId, mediaResource.viewerParam.viewerId, 0))
    }

    /**
     * Writes the given progress for this video and viewer pair, inserting a row or updating the
     * existing one.
     */
    suspend fun updatePlayProgress(mediaResource: PLVVodMediaResource, progress: Long) {
        PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao
            .insertOrUpdate(PLVVodMediaPlayProgress(mediaResource.videoId, mediaResource.viewerParam.viewerId, progress))
    }

}
