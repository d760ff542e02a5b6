/*
 * Stores one value as JSON under a single key in private SharedPreferences and works as a Kotlin
 * property delegate for it. Reads decode the stored string using the given Type. When no
 * application context is available, reads return null and writes are skipped.
 */
package net.torlevo.android.player.sdk.foundation.data

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Type
import kotlin.reflect.KProperty

import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext
import net.torlevo.android.player.sdk.foundation.json.decodeFromJson
import net.torlevo.android.player.sdk.foundation.json.encodeToJson

class PLVAutoSaveKV<T : Any>(
    spName: String = "plv_auto_save_kv",
    private val key: String,
    private val type: Type
) {
    private val sp: SharedPreferences? =
        PLVApplicationContext.getApplicationContext()?.getSharedPreferences(spName, Context.MODE_PRIVATE)

    fun get(): T? = sp?.getString(key, null)?.decodeFromJson<T>(type)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = get()

    fun set(value: T) {
        // apply() writes to disk in the background, but later get() calls on the same preferences
        // already see the new value.
        sp?.edit()?.putString(key, value.encodeToJson())?.apply()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null leaves the stored value unchanged; it does not remove it.
        if (value != null) {
            set(value)
        }
    }
}
