/*
 * Supplies a default token for on-demand playback by calling the token API synchronously, signed
 * with the resource's secret key, then hands the result to the callback. The account type decides
 * which identifier is sent, and the viewer fields are Base64-encoded.
 */
package net.torlevo.android.player.business.scene.common.player.listener.callback

import androidx.annotation.WorkerThread
import kotlinx.coroutines.runBlocking
import net.torlevo.android.player.business.scene.common.model.api.api_hls_videocc_net
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodChildAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.sdk.foundation.data.encodeBase64
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler

/**
 * 默认的点播Token请求回调
 *
 */
internal object DefaultVodMediaTokenRequestListener : IPLVVodMediaTokenRequestListener {
    @Throws(InterruptedException::class)
    @WorkerThread override fun onRequestToken(
        mediaResource: PLVVodMediaResource,
        callback: (PLVVodVideoTokenVO) -> Unit
    ) {
        // runBlocking holds the calling thread until the request returns, so the method is meant
        // for a worker thread.
        runBlocking {
            // At most one of appId and userId is set: a child account sends appId, and a main
            // account sends userId.
            val token = api_hls_videocc_net.getToken(
                msgSignatureHandler = RequestSignatureHandler.appSecret(mediaResource.authentication.secretKey),
                appId = (mediaResource.authentication as? PLVVodChildAccountAuthentication)?.appId,
                userId = (mediaResource.authentication as? PLVVodMainAccountAuthentication)?.userId,
                vid = mediaResource.videoId,
                viewerId = mediaResource.viewerParam.viewerId.encodeBase64(),
                viewerName = mediaResource.viewerParam.viewerName.encodeBase64(),
                extraParam = mediaResource.viewerParam.extraViewerParam?.encodeBase64(),
                ts = System.currentTimeMillis()
            )
            // A null response still invokes the callback, with the fixed host and a null token.
            callback.invoke(PLVVodVideoTokenVO("hls.vod-host.example", token?.data))
        }
    }
}
