/*
 * Sends a course collect request for one product, building a params map with its ID and action,
 * preset and custom analytics headers tagged with the course-detail page module, and the anonymous
 * ID.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

// ---- 课程收藏 ----

internal suspend fun courseCollectRequest(productId: String, action: Int): BaseResponse<BaseBean<*>> {
    // The action value is sent as given; no range is checked here.
    val params = hashMapOf<String, Any>(
        "product_id" to productId,
        "action" to action,
    )
    return apiService.courseCollect(
        params,
        SensorsDataUtil.getServiceHeaderPreset(),
        SensorsDataUtil.getServiceHeaderCustom(
            hashMapOf<String, String?>("module" to "课程详情页")
        ),
        AppCache.getInstance().anonymousid,
        AppCache.getInstance().getAnonymousid(),
    )
}
