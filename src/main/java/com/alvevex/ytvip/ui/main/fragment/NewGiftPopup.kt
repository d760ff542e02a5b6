/*
 * A FisherProductPopup subclass, constructed with 2 as its first argument, whose only change is
 * how gift data is sent to analytics.
 */
package com.alvevex.ytvip.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.FisherProductPopup

class NewGiftPopup(
    private val first: Int?,
    private val second: Int?,
    activity: FragmentActivity?,
    callback: FisherProductPopup.ICallBack?
) : FisherProductPopup(2, activity, callback)   {
    override fun handleSensorData(
        ids: MutableList<String>,
        names: MutableList<String>,
        numbers: MutableList<String>,
        status: Int
    ) {

        // Sends the selected gift ids, names and numbers with the status and a fixed label, and a
        // null first or second value is reported as 0.
        SensorsDataUtil.getNewUserGift(
            ids,
            names,
            numbers,
            "新人引导表单",
            first ?: 0,
            second ?: 0,
            status
        )
    }
}
