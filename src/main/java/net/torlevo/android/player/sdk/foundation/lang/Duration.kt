package net.torlevo.android.player.sdk.foundation.lang

/**
 * A length of time, kept in milliseconds.
 */
class Duration private constructor(private val millis: Long) : Comparable<Duration> {

    val value: Long
        get() = millis

    fun toMillis(): Long = millis

    fun toSeconds(): Long = millis / 1000L

    override fun compareTo(other: Duration): Int = millis.compareTo(other.millis)

    override fun equals(other: Any?): Boolean = other is Duration && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "${millis}ms"

    companion object {
        @JvmStatic
        fun millis(millis: Number): Duration = Duration(millis.toLong())

        @JvmStatic
        fun seconds(seconds: Number): Duration = Duration((seconds.toDouble() * 1000L).toLong())

        @JvmStatic
        fun days(days: Number): Duration = Duration((days.toDouble() * 24L * 60L * 60L * 1000L).toLong())
    }
}
