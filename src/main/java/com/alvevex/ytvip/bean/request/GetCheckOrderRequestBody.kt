package com.alvevex.ytvip.bean.request

import java.io.Serializable

/**
 * 检查订单请求参数 Body
 */
data class GetCheckOrderRequestBody(
    var activity_info: Body? = null,
    var upgrading_course: String? = null,
    var from: Int = 0,
    var activityType: Int? = null,
    var needCloseDetail: Boolean = false,
    var coupon_id: String? = null,
    var deposit_coupon_id: String? = null,
    var bundling: BundleBean? = null
) : Serializable
