/*
 * Immutable value holding one option's label, tips and value, each nullable.
 */
package com.alvevex.ytvip.bean

data class FxOptionBean(
    val label:String?,
    val tips:String?,
    val value:String?)
