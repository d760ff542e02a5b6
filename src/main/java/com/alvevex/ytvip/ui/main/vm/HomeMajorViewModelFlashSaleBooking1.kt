/*
 * Sends a flash sale booking through apiService, with preset and custom request headers built by
 * SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * Both header maps are built on each call; params pass through unchanged, and customHeaderMap only
 * feeds getServiceHeaderCustom.
 */
suspend fun HomeMajorViewModel.flashSaleBooking(
        params: HashMap<String, String>,
        customHeaderMap: HashMap<String, String>
    ): BaseResponse<Any?> =
        apiService.flashSaleBooking(
            params,
            SensorsDataUtil.getServiceHeaderPreset(),
            SensorsDataUtil.getServiceHeaderCustom(customHeaderMap)
        )
