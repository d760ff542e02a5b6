package com.alvevex.ytvip.bean

import com.alvevex.common.base.arch.data.BasePageData
import com.alvevex.common.base.arch.data.BaseResponse

/**
 * The envelope of the coroutine services: BaseResponse's status, message and data, plus the
 * paging of list replies (null when the reply is not paged).
 *
 * The supertype is BaseResponse<T & Any>, so services declared as ApiResponse<X?> or ApiResponse<*>
 * still fit the request {} helpers, whose type parameter is non-null; data itself may be null
 * when the server sends none.
 */
class ApiResponse<T>(
    status: Int,
    message: String?,
    data: T,
    val pagination: BasePageData? = null
) : BaseResponse<T & Any>(status, message, passThrough(data))

@Suppress("UNCHECKED_CAST")
private fun <R> passThrough(value: Any?): R = value as R
