/*
 * Subscriber that tracks eventName with properties on error and on each emission, first copying
 * course fields from the emitted value into the shared properties object.
 */
package com.alvevex.ytvip.utils

import com.alvevex.common.commonutils.GsonUtils
import org.json.JSONException
import org.json.JSONObject
import rx.Subscriber

class RecitePointSubscriber(
    private val eventName: String ,
    private val properties : JSONObject
) : Subscriber<Any>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        SensorsDataUtil.track(eventName, properties)
    }

    /**
     * Keys absent from the value leave properties as they were; present ones overwrite, and
     * repeated emissions keep changing the same properties object.
     */
    override fun onNext(t: Any?) {
        t?.let {
            try {
                val obj = JSONObject(GsonUtils.toJson(it))
                if (obj.has("course_id")) {
                    properties.put("course_id", obj.getString("course_id"))
                }
                if (obj.has("course_name")) {
                    properties.put("course_name", obj.getString("course_name"))
                }
                if (obj.has("course_number")) {
                    properties.put("course_number", obj.getString("course_number"))
                }
                SensorsDataUtil.track(eventName, properties)
            } catch (e: JSONException) {
                e.printStackTrace()
                SensorsDataUtil.track(eventName, properties)
            }
        }?: SensorsDataUtil.track(eventName, properties)
    }
}
