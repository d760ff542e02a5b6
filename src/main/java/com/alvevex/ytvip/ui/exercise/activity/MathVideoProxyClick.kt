/*
 * Callback through which the outline adapter reports a tapped video id.
 */
package com.alvevex.ytvip.ui.exercise.activity

interface MathVideoProxyClick {

    fun goVideoDetai(id: Int)


}
