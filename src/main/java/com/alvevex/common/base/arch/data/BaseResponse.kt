package com.alvevex.common.base.arch.data

/**
 * The server envelope: status, message and data, as the server sends them. A response is a
 * success when status is 20000. The request {} helpers read it through isSuccess, responseCode,
 * responseMsg and responseData; subclasses add fields such as pagination.
 */
open class BaseResponse<out T>(
    val status: Int,
    val message: String?,
    val data: T
) {
    val code: Int get() = status

    val msg: String? get() = message

    val isSuccess: Boolean get() = status == SUCCESS_STATUS

    val responseCode: Int get() = status

    /**
     * Empty when the server sent no message.
     */
    val responseMsg: String get() = message ?: ""

    val responseData: T get() = data

    private companion object {
        const val SUCCESS_STATUS = 20000
    }
}
