package com.alvevex.common.base.arch.data

/**
 * A failed request as the request {} helpers report it: the server status or -999 for local
 * failures, the message to show and the text to log.
 */
class BizException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    cause: Throwable? = null
) : Exception(error, cause) {
    val errorMsg: String? get() = message
}
