/*
 * Sends a flash-sale booking with the given form map, the analytics preset header and a custom
 * header built from params. Unlike the other booking calls, it passes no anonymous id.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap

suspend fun flashSaleBookingRequest(hashMap: HashMap<String, String>,params: HashMap<String, String>): BaseResponse<Any?> {
    return apiService.flashSaleBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(),
        SensorsDataUtil.getServiceHeaderCustom(params))
}
