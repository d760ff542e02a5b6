/*
 * Subscriber that hands pointData to onDone on each emission and on error, so a failed request
 * still reports; onCompleted does nothing, and several emissions call onDone several times.
 */
package com.alvevex.ytvip.utils

import com.alvevex.common.commonutils.GsonUtils
import org.json.JSONObject
import rx.Subscriber

class HandlePointDataSubscriber(
    val onDone: (pointData: JSONObject) -> Unit,
    private val pointData: JSONObject
) : Subscriber<Any>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        onDone(pointData)
    }

    override fun onNext(t: Any?) {
        // A non-null value is turned into JSON and merged into pointData through GsonUtils.merge;
        // a null value sends pointData unchanged.
        t?.apply {
            GsonUtils.merge(pointData, JSONObject(GsonUtils.toJson(this)))
        }
        onDone(pointData)
    }
}
