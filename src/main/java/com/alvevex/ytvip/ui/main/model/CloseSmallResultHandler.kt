/*
 * Result handler that accepts any close-small response and does nothing with it.
 */
package com.alvevex.ytvip.ui.main.model

object CloseSmallResultHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
