package com.alvevex.common.base.arch.data

import com.alvevex.common.R
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.common.baserx.ServerException
import com.alvevex.common.commonutils.NetWorkUtils
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import rx.exceptions.CompositeException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * Turns any request failure into a BizException, with the same codes and messages RxSubscriber
 * gives the Rx requests: server errors keep their status and message, everything else is -999.
 */
object ExceptionHandler {
    private const val LOCAL_ERROR = -999

    fun handleException(e: Throwable?): BizException {
        if (e is BizException) return e
        if (e is ServerException) return BizException(e.code, e.message, e.message, e)
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            return BizException(LOCAL_ERROR, BaseApplication.getAppContext()?.getString(R.string.no_net), e?.message, e)
        }
        return when (e) {
            is CompositeException -> e.exceptions.firstOrNull { it is ServerException }
                ?.let { handleException(it) }
                ?: BizException(LOCAL_ERROR, "哎呀，服务器开小差啦", e.message, e)
            is HttpException -> BizException(e.code(), "哎呀，服务器开小差啦", e.message(), e)
            is SSLHandshakeException, is ConnectException, is UnknownHostException ->
                BizException(LOCAL_ERROR, "网络连接错误，请稍后重试", e.message, e)
            is SocketException, is SocketTimeoutException, is SSLException ->
                BizException(LOCAL_ERROR, "哎呀，服务器开小差啦", e.message, e)
            is JsonParseException, is JSONException -> BizException(LOCAL_ERROR, "数据解析错误", e.message, e)
            else -> BizException(LOCAL_ERROR, "操作异常，请稍后重试", e?.message, e)
        }
    }
}
