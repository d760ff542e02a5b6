/*
 * Converts a JSONObject into a Kotlin map, recursing into nested objects, including objects inside
 * arrays.
 */
@file:JvmName("JSONObjectExtKt")

package com.alvevex.ytvip.extentions

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key -> 
    val value = get(key)
    return@associateWith when (value) {
        is JSONObject -> value.toMap()
        is JSONArray -> value.let {
            val finalList = mutableListOf<Any?>()
            for (i in 0 until it.length()) {
                // Arrays nested in an array stay as JSONArray; JSONObject.NULL values are kept as
                // they are.
                when (val child = it.get(i)) {
                    is JSONObject -> finalList.add(child.toMap())
                    else -> finalList.add(it.get(i))
                }
            }
            finalList
        }
        else -> value
    }
}
