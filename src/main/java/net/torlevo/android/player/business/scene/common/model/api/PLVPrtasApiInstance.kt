package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi

internal const val HOST_NAME_PRTAS_VIDEOCC_NET = "prtas.mediacdn.example"

/**
 * 播放质量与观看日志上报
 */
internal val api_prtas_videocc_net by lazy {
    createRetrofitApi(PLVPrtasApi::class.java, "https://prtas.mediacdn.example/")
}
