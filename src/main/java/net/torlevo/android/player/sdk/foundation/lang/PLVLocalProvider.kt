/*
 * Holds a default-value factory (null unless one is given), and on() pairs the provider with a
 * View as a PLVLocalProviderView.
 */
package net.torlevo.android.player.sdk.foundation.lang

import android.view.View

/**
 * 一个带本地提供者的自定义变量
 */
class PLVLocalProvider<T>(internal val onDefault: () -> T = { null as T }) {
    /**
     * 作用于指定视图
     */
    fun on(view: View): PLVLocalProviderView<T> {
        return PLVLocalProviderView(this, view)
    }
}
