/*
 * Sends a cancel-booking call with the given form map and series id. It adds the analytics preset
 * header, a custom header built from params2, and the cached anonymous id in both id slots, then
 * returns the server's response.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap

suspend fun cancelBookingRequest(
    hashMap: HashMap<String, String>,
    seriesId: String,
    params2: HashMap<String, String>
): BaseResponse<Any> = apiService.cancelBooking(
    hashMap,
    seriesId,
    SensorsDataUtil.getServiceHeaderPreset(),
    SensorsDataUtil.getServiceHeaderCustom(params2),
    AppCache.getInstance().anonymousid,
    AppCache.getInstance().anonymousid
)
