/*
 * Lazily creates the Retrofit service for PLVBaseNetworkRequestApi on first access, using a fixed
 * base URL.
 */
package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi

internal val api_base_network_request by lazy {
    createRetrofitApi(PLVBaseNetworkRequestApi::class.java, "https://example.com/")
}
