/*
 * Builds a PLVAutoSaveKV that uses the reified type's class for JSON decoding.
 */
@file:JvmName("PLVAutoSaveKVKt")

package net.torlevo.android.player.sdk.foundation.data

inline fun <reified T : Any> autoSaveKV(spName: String = "plv_auto_save_kv", key: String) =
    PLVAutoSaveKV<T>(spName, key, T::class.java)
