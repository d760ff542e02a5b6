/*
 * Fetches one page of the account's VOD video list. It builds a signed request from the
 * authentication values and the paging arguments, and returns the endpoint's answer wrapped in a
 * Result, so the caller checks success or failure instead of reading a plain value.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import android.annotation.SuppressLint
import androidx.annotation.IntRange
import net.torlevo.android.player.business.scene.common.model.api.api_api_torlevo_net
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodAuthentication
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler

internal object PLVGeneralApiManager {
    /**
     * pageNum counts from 1, as its IntRange says. pageSize is passed through unchecked.
     */
    @SuppressLint("RestrictedApi")
    suspend fun getVodVideoList(
        authentication: PLVVodAuthentication,
        @IntRange(from = 1L) pageNum: Int,
        pageSize: Int,
    ): Result<PLVVodVideoListResponseVO> {
        // The same id fills both userId and userIdQuery; the signature comes from the secret key
        // and a fresh timestamp is sent per call.
        return api_api_torlevo_net.getVideoList(
            requestSignatureHandler = RequestSignatureHandler.signVod(authentication.secretKey),
            userId = authentication.userIdOrAppId,
            userIdQuery = authentication.userIdOrAppId,
            pageNum = pageNum,
            pageSize = pageSize,
            timestamp = System.currentTimeMillis()
        )
    }
}
