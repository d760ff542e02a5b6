/*
 * Immutable, Java-serializable value pairing a nullable name with an integer index.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class Risk(
    val name:String?,
    val riskIndex:Int
    ): Serializable
