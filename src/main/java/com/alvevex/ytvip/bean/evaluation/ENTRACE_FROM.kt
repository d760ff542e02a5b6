/*
 * Enumerates evaluation entry sources; each constant carries a readable module label.
 */
package com.alvevex.ytvip.bean.evaluation

/**
 * 评价入口来源
 */
enum class ENTRACE_FROM(val module: String) {
    RECORD_FIXED("录播-固定评价入口"),
    RECORD_FLOT_WIND("录播-评价小窗"),
    LIVE_FIXED("直播-固定评价入口"),
    LIVE_FLOT_WIND("直播-评价小窗"),
    LIVE_RETAIN("直播-挽留评价弹窗")
}
