/*
 * Nullable tip and subTip strings; Serializable so instances can be serialized.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class ChatHead(
    val tip:String?,
    val subTip:String?
):Serializable
