/*
 * Declares a single callback that receives one Boolean flag; implementers decide how to react to
 * it.
 */
package com.alvevex.ytvip.ui.english.widget

interface FloorEnglishClickProxyParent {

    fun optType(isFirstTab: Boolean)
}
