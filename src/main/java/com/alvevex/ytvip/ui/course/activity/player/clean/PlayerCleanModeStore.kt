/*
 * Keeps per-user clean-mode flags in shared preferences under keys built from a prefix plus the
 * trimmed user id, so null or blank ids share the "guest" key. shouldAutoLaunch needs the mutable
 * EXPERIMENT_ENABLED switch and both stored flags, each of which reads false when unset.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.common.commonutils.SPUtils

object PlayerCleanModeStore {

    @JvmField
    var EXPERIMENT_ENABLED: Boolean = true
    @JvmField
    var HIDE_LANDSCAPE_CLEAN_SWITCH: Boolean = true

    private const val DEFAULT_USER_SEGMENT = "guest"

    private fun buildScopedKey(prefix: String, userId: String?): String {
        val segment = userId?.trim()?.takeIf { it.isNotEmpty() } ?: DEFAULT_USER_SEGMENT
        // Prefix "player_clean_entry_enabled" with user " 42 " gives
        // "player_clean_entry_enabled_42".
        return "${prefix}_$segment"
    }

    @JvmStatic
    fun isEntryEnabled(userId: String?): Boolean {
        return SPUtils.getInstance().getBoolean(buildScopedKey("player_clean_entry_enabled", userId), false)
    }

    @JvmStatic
    fun isPurePreferred(userId: String?): Boolean {
        return SPUtils.getInstance().getBoolean(buildScopedKey("player_clean_pure_preferred", userId), false)
    }

    @JvmStatic
    fun setEntryEnabled(userId: String?, enabled: Boolean) {
        SPUtils.getInstance().put(buildScopedKey("player_clean_entry_enabled", userId), enabled)
    }

    @JvmStatic
    fun setPurePreferred(userId: String?, preferred: Boolean) {
        SPUtils.getInstance().put(buildScopedKey("player_clean_pure_preferred", userId), preferred)
    }

    @JvmStatic
    fun shouldAutoLaunch(userId: String?): Boolean {
        // When the switch is off, no preference is read.
        if (!EXPERIMENT_ENABLED) return false
        return isEntryEnabled(userId) && isPurePreferred(userId)
    }

    /**
     * Lets tests check key building without making buildScopedKey public.
     */
    internal fun buildScopedKeyForTest(prefix: String, userId: String?): String {
        return buildScopedKey(prefix, userId)
    }
}
