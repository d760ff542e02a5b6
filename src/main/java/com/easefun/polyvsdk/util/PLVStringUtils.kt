/*
 * Extends String with one query-string helper; key and value are inserted as given with no URL
 * encoding, e.g. "/v?a=1" plus b=2 gives "/v?a=1&b=2".
 */
@file:JvmName("PLVStringUtils")

package com.easefun.polyvsdk.util

/**
 * 对当前字符串拼接URL查询参数
 * @return 若参数合法则返回拼接的值，否则返回原值
 */
fun String.appendQueryParam(key: String?, value: String?): String {
    if (key.isNullOrBlank() || value.isNullOrBlank()) {
        return this
    }
    return if (this.contains("?")) {
        "$this&$key=$value"
    } else {
        "$this?$key=$value"
    }
}
