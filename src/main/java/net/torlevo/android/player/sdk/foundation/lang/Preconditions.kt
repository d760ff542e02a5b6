/*
 * Returns value as non-null, throwing NullPointerException with msg when it is null.
 */
package net.torlevo.android.player.sdk.foundation.lang

import java.util.Objects

@JvmOverloads
fun <T> requireNotNull(value: T?, msg: String = "Require not match"): T {
    return Objects.requireNonNull(value, msg)!!
}
