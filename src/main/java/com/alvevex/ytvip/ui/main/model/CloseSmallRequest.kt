/*
 * Posts the given map to the close-small endpoint and returns the server's response unchanged.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.service.apiService
import java.util.HashMap

suspend fun closeSmallRequest(hashMap: HashMap<String, Any?>): BaseResponse<Any?> {
    return apiService.postCloseSmall(hashMap)
}
