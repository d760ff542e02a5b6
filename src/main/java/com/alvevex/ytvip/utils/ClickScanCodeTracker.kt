/*
 * One shared instance, usable wherever a (JSONObject) -> Unit is expected, that forwards each
 * object to SensorsDataUtil.track as "ClickScanCode".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

// 点击扫一扫按钮
class ClickScanCodeTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ClickScanCodeTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackClickScanCode(p1)
    }

    private fun trackClickScanCode(it: JSONObject) {
        SensorsDataUtil.track("ClickScanCode", it)
    }
}
