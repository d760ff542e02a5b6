/*
 * Holds at most one option value per option enum in a mutable map. Blank values delete entries,
 * plus() merges two storages, and getOrDefault falls back to the enum's default without storing
 * it.
 */
package net.torlevo.android.player.core.api.option

/**
 * A storage of PLVMediaPlayerOption
 */
class PLVMediaPlayerOptionStorage {

    /**
     * Keys are equal when category and key match, so two enums that differ only in their default
     * value share one slot.
     */
    private val options = mutableMapOf<PLVMediaPlayerOptionEnum, PLVMediaPlayerOption>()

    /**
     * This is a live view of the map, so later set() or clean() calls show through it.
     */
    val values: Collection<PLVMediaPlayerOption>
        get() = options.values

    /**
     * The right side is copied in second and wins, for example mediacodec "0" + "1" gives "1".
     * Neither operand is changed.
     */
    operator fun plus(other: PLVMediaPlayerOptionStorage): PLVMediaPlayerOptionStorage {
        val newStorage = PLVMediaPlayerOptionStorage()
        newStorage.options.putAll(options)
        newStorage.options.putAll(other.options)
        return newStorage
    }

    operator fun set(option: PLVMediaPlayerOptionEnum, value: PLVMediaPlayerOption) {
        options[option] = value
        // A value of "" or only spaces clears the slot, so blank values are never stored.
        if (value.value.isBlank()) {
            options.remove(option)
        }
    }

    operator fun get(option: PLVMediaPlayerOptionEnum): PLVMediaPlayerOption? {
        return options[option]
    }

    fun getOrDefault(option: PLVMediaPlayerOptionEnum): PLVMediaPlayerOption {
        // START_ON_PREPARED with no entry returns "1", and the map stays unchanged.
        return options[option] ?: option.defaultValue()
    }

    fun clean() {
        options.clear()
    }
}
