/*
 * Fills a player option storage with a fixed set of default ijk player, format and codec options.
 * The pairs are built into one map and then written into the storage entry by entry, each keyed by
 * its option enum.
 */
package net.torlevo.android.player.core.ijk.option

import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage

/**
 * Changes the given storage in place and returns nothing.
 */
internal fun setupDefaultOption(storage: PLVMediaPlayerOptionStorage) {
    // Every value is a string, numeric ones included; mapOf keeps insertion order, so entries are
    // written in the order listed.
    mapOf(
        // 渲染像素格式
        PLVMediaPlayerOptionEnum.playerOption("overlay-format")
                to "842225234",
        // 变速播放时保留音调
        PLVMediaPlayerOptionEnum.playerOption("soundtouch")
                to "1",
        // 强制到0秒时，跳转到第一帧
        PLVMediaPlayerOptionEnum.playerOption("force-seek-zeroth-to-first")
                to "1",
        // 跳帧
        PLVMediaPlayerOptionEnum.playerOption("framedrop")
                to "1",
        // 所有扩展名都允许
        PLVMediaPlayerOptionEnum.formatOption("allowed_extensions")
                to "ALL",
        // 最大错误次数
        PLVMediaPlayerOptionEnum.formatOption("max_open_fail")
                to "10",
        // 支持重连
        PLVMediaPlayerOptionEnum.formatOption("reconnect")
                to "1",
        // 超时时间（单位：微秒）
        PLVMediaPlayerOptionEnum.formatOption("timeout")
                to "30000000",
        // 清除DNS缓存
        PLVMediaPlayerOptionEnum.formatOption("dns_cache_clear")
                to "1",
        // 使用优化后的拖动起播
        PLVMediaPlayerOptionEnum.formatOption("hls_seek_optimize")
                to "1",
        // 跳过非参考帧的环路滤波
        PLVMediaPlayerOptionEnum.codecOption("skip_loop_filter")
                to "8"
    ).forEach {
        // The option object holds its key as well as its value, so a stored entry carries both.
        storage[it.key] = PLVMediaPlayerOption(it.key, it.value)
    }
}
