package net.torlevo.android.player.business.scene.vod.model.vo

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO

/**
 *  视频 Token 数据
 */
data class PLVVodVideoTokenVO(
    val serverHost: String,
    val tokenData: PLVVodVideoTokenRequestResultVO.Data?
)
