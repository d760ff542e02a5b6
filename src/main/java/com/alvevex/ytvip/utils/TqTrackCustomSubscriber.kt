/*
 * Logs an error's message through LogUtils.loge, and a response's msg through LogUtils.logi,
 * passing null when the response itself is null.
 */
package com.alvevex.ytvip.utils

import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.LogUtils
import com.alvevex.ytvip.bean.BaseBean

// 记录自定义埋点请求的结果
class TqTrackCustomSubscriber() : RxSubscriber<BaseBean<Any>>(null) {
    override fun _onError(code: Int, message: String) {
        LogUtils.loge(message)
    }

    override fun _onNext(t: BaseBean<Any>?) {
        LogUtils.logi(t?.msg)
    }
}
