/*
 * Fetches a room's chat history as an Rx Observable. It first obtains a chat token for the user,
 * then requests history before the given timestamp and index in descending order. It emits the
 * "list" field of the response's "data" object as JSON text.
 */
package com.pelrinex.livescenes.net

import com.pelrinex.foundationsdk.component.coroutine.subscribeAsResult
import com.pelrinex.socket.event.PLVEventHelper
import com.pelrinex.socket.net.PLVSocketApiHelper
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxObservable
import org.json.JSONObject

object PLVApiSelManagerKt {

    @JvmStatic
    fun getChatHistory(
        roomId: String,
        userId: String,
        userType: String,
        timestamp: Long?,
        index: Long?,
        size: Int
    ): Observable<String> = rxObservable {
        // getOrThrow turns a failed token request into an exception inside the rxObservable block,
        // which ends the Observable with that error.
        val chatTokenVO = PLVSocketApiHelper.getChatToken(userId, roomId, userType).subscribeAsResult().getOrThrow()
        // Special user types also send the token in the first argument; all other types send null
        // there.
        val specialType = PLVEventHelper.isSpecialType(userType)

        val history = PLVApiManager.getPlvApichatApiKt().getChatHistoryByTimestamp(
            if (specialType) chatTokenVO.data.token else null,
            roomId,
            userId,
            chatTokenVO.data.token,
            "desc",
            timestamp,
            index,
            size.toLong()
        ).getOrThrow().let {
            // The "!!" throws if the response body has no "data" object. The list is emitted as
            // unparsed JSON text.
            JSONObject(it.string()).optJSONObject("data")!!.optString("list")
        }
        // The Observable emits only this single value and completes once the block returns.
        channel.send(history)
    }
}
