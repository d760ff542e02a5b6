package com.alvevex.common.base.arch.data

import androidx.lifecycle.MutableLiveData

/**
 * State of one request for a LiveData: loading with its message, success with its data, or an
 * error.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: BizException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: BizException) : ResultState<Nothing>()
}

/**
 * Success with the response data when the response is a success, otherwise an error with its
 * status and message.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSuccess) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        ResultState.onAppError(BizException(result.responseCode, result.responseMsg, result.responseMsg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandler.handleException(e))
}
