/*
 * Posts a body of ids to claim several discounts in one call, with analytics headers and the
 * cached anonymous id in both id slots. It returns the parsed ReceiveDiscountResultBean response.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlin.collections.mutableMapOf

suspend fun couponReceiveMultiRequest(receiveIdsBody: ReceiveIdsBody?): BaseResponse<ReceiveDiscountResultBean> {
    return apiService.postReceiveIds(
        receiveIdsBody, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(
            mutableMapOf(
                Pair(
                    "course_id",
                    ""
                )
            )
        ),
        AppCache.getInstance().anonymousid,
        AppCache.getInstance().anonymousid
    )
}
