/*
 * Pairs a message type string with its args, both non-null.
 */
package com.alvevex.ytvip.bean

data class WxMessageBean(
    val type: String,
    val args: String,
){
}
