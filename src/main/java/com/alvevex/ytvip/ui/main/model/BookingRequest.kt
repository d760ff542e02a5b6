/*
 * Builds the live-booking request form from a TeacherLiveBean and sends it through apiService,
 * adding the analytics preset and custom headers and the cached anonymous id in both id slots.
 */
package com.alvevex.ytvip.ui.main.model

import android.text.TextUtils
import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

suspend fun bookingRequest(item: TeacherLiveBean): BaseResponse<Any> {
    val map = hashMapOf<String, String>()
    map["classroom"] = item.classroom
    // A series_id that is neither null nor empty books the whole series under series_name;
    // otherwise only the item's own name goes with classroom.
    if (!TextUtils.isEmpty(item.series_id)) {
        map["series_id"] = item.series_id
        map["name"] = item.series_name
    } else {
        map["name"] = item.name
    }
    return apiService.reqLiveBooking(
        map,
        SensorsDataUtil.getServiceHeaderPreset(),
        SensorsDataUtil.getServiceHeaderCustom(),
        AppCache.getInstance().anonymousid,
        AppCache.getInstance().anonymousid
    )
}
