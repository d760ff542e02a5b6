package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

/**
 * 返回给小程序的结果，errMsg 为 "事件名:ok" 或 "事件名:fail 原因"
 */
fun apiOk(event: String): JSONObject = JSONObject().put("errMsg", "$event:ok")

@JvmOverloads
fun apiFail(event: String, msg: String? = null): JSONObject =
    JSONObject().put("errMsg", if (msg.isNullOrEmpty()) "$event:fail" else "$event:fail $msg")

fun apiOkString(event: String): String = apiOk(event).toString()

@JvmOverloads
fun apiFailString(event: String, msg: String? = null): String = apiFail(event, msg).toString()

/**
 * 失败结果只带原因，不带事件名
 */
fun fail(callback: ICallback?, msg: String) {
    callback?.onFail(JSONObject().put("errMsg", msg))
}

@JvmName("failWithMessage")
fun ICallback.fail(msg: String) {
    onFail(JSONObject().put("errMsg", msg))
}

/**
 * 用户取消也按失败返回
 */
fun ICallback.cancelAsFail() {
    onFail(JSONObject().put("errMsg", "cancel"))
}

/**
 * 系统权限被拒绝
 */
fun ICallback.unauthorized(event: String, permissions: Any? = null) {
    val denied = when (permissions) {
        is Array<*> -> permissions.joinToString()
        is Collection<*> -> permissions.joinToString()
        else -> permissions?.toString()
    }
    onFail(apiFail(event, "unauthorized" + (if (denied.isNullOrEmpty()) "" else ", $denied")))
}

/**
 * 小程序被禁止使用该权限
 */
fun ICallback.disableAuthorized(event: String) {
    onFail(apiFail(event, "auth deny, disabled by applet"))
}

/**
 * 用户拒绝了小程序的授权请求
 */
fun ICallback.authDeny(event: String) {
    onFail(apiFail(event, "auth deny"))
}
