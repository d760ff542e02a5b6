/*
 * Provides a no-argument action object whose invoke has an empty body.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

// 重新报名
object RestartSignUpAction : () -> Unit {
    override fun invoke() {
    }
}
