/*
 * Holds the player host name and a Retrofit client for PLVPlayerApi, created lazily on first
 * access against that same host.
 */
package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi

internal const val HOST_NAME_PLAYER_TORLEVO_NET = "player.mediavendor.example"

internal val api_player_torlevo_net by lazy {
    createRetrofitApi(PLVPlayerApi::class.java, "https://player.mediavendor.example/")
}
