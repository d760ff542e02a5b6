/*
 * Remembers, per key, the last argument list given for a View, in a map stored as that view's
 * TAG_REMEMBER_STATE tag.
 */
package net.torlevo.android.player.sdk.foundation.lang

import android.view.View

class PLVRememberState private constructor(private val view: View, private val key: String) {

    companion object {
        @JvmStatic
        fun View.rememberStateOf(key: String): PLVRememberState {
            return PLVRememberState(this, key)
        }
    }

    fun compareLastAndSet(
        vararg state: Any?
    ): PLVRememberStateCompareResult {
        // An unset or non-map tag is replaced by a new map. For example, a first call with (1, 2)
        // compares against an empty list and gives false, while a repeat with (1, 2) gives true.
        return (view.getTag(TAG_REMEMBER_STATE) as? MutableMap<Any, Any?> ?: mutableMapOf()).let { map ->
            val oldState: List<Any?> = (map[key] as List<Any?>?) ?: emptyList()
            val newState: List<Any?> = state.toList()
            val equal = oldState == newState
            map[key] = newState
            view.setTag(TAG_REMEMBER_STATE, map)
            PLVRememberStateCompareResult(oldState, newState, equal)
        }
    }
}
