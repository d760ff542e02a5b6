package net.torlevo.android.player.business.scene.common.model.api.vo

/**
 * 服务端记录的观看进度，[cts] 单位为秒；响应缺少该字段时为 null
 */
data class PLVVodPlayProgressVO(
    val cts: Long?
)
