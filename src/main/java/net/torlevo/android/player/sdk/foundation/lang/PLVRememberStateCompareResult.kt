/*
 * Holds the outcome of one compareLastAndSet call; ifEquals and ifNotEquals run the consumer only
 * in their own case and return this, so both can be chained.
 */
package net.torlevo.android.player.sdk.foundation.lang

data class PLVRememberStateCompareResult(
    val oldState: List<Any?>,
    val newState: List<Any?>,
    val equal: Boolean
) {
    fun ifEquals(
        consumer: (PLVRememberStateCompareResult) -> Unit
    ): PLVRememberStateCompareResult {
        if (equal) consumer.invoke(this)
        return this
    }

    fun ifNotEquals(
        consumer: (PLVRememberStateCompareResult) -> Unit
    ): PLVRememberStateCompareResult {
        if (!equal) consumer.invoke(this)
        return this
    }
}
