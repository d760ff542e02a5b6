/*
 * A no-op callback shared through one static instance; invoking it does nothing.
 */
package com.alvevex.ytvip.ui.ai.activity

internal class ClickAssistantAction private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @kotlin.jvm.JvmField
        val instance = ClickAssistantAction()
    }
}
