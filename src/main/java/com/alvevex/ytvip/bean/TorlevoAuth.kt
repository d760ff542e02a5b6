/*
 * Pairs a ts that is never null with a nullable sign and play_safe_url.
 */
package com.alvevex.ytvip.bean

data class TorlevoAuth(
    val ts: Long,
    val sign: String?,
    val play_safe_url: String?,
) {

}
