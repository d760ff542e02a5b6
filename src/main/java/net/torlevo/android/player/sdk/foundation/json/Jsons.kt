package net.torlevo.android.player.sdk.foundation.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@PublishedApi
internal val gson: Gson = Gson()

/**
 * The object read from this JSON text, or null when the text does not parse as [type].
 */
fun <T> String.decodeFromJson(type: Type): T? = runCatching { gson.fromJson<T>(this, type) }.getOrNull()

inline fun <reified T> String.decodeFromJson(): T? = decodeFromJson(object : TypeToken<T>() {}.type)

/**
 * Like [decodeFromJson], but a text that does not parse throws.
 */
inline fun <reified T> String.decodeJson(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)

fun Any?.encodeToJson(): String = gson.toJson(this)
