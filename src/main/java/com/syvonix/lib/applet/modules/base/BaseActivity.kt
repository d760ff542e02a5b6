package com.syvonix.lib.applet.modules.base

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.lifecycle.LifecycleRegistry
import com.syvonix.lib.applet.lifecycle.LifecycleRegistryOwner
import com.syvonix.lib.applet.modules.mediaviewer.StatusBarStyle

/**
 * 小程序SDK中页面的基类：分发生命周期，通知屏幕方向和尺寸变化，按 initStatusBarStyle 设置状态栏文字颜色
 */
open class BaseActivity : FragmentActivity(), LifecycleRegistryOwner {

    interface OrientationCallback {
        fun onOrientationChanged(orientation: Int)

        fun onSizeChanged(width: Int, height: Int)
    }

    override val lifecycleRegistry = LifecycleRegistry()

    private val orientationCallbacks = LinkedHashSet<OrientationCallback>()

    val orientation: Int
        get() = resources.configuration.orientation

    open fun initStatusBarStyle(): StatusBarStyle = StatusBarStyle.DEFAULT

    fun addOrientationCallback(callback: OrientationCallback) {
        orientationCallbacks.add(callback)
    }

    fun removeOrientationCallback(callback: OrientationCallback) {
        orientationCallbacks.remove(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle(initStatusBarStyle())
        window.decorView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                orientationCallbacks.toList().forEach { it.onSizeChanged(right - left, bottom - top) }
            }
        }
        lifecycleRegistry.dispatchCreate()
    }

    @Suppress("DEPRECATION")
    private fun applyStatusBarStyle(style: StatusBarStyle) {
        if (style == StatusBarStyle.DEFAULT || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = window.decorView
        decorView.systemUiVisibility = if (style == StatusBarStyle.DARK) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationCallbacks.toList().forEach { it.onOrientationChanged(newConfig.orientation) }
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.dispatchStart()
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.dispatchResume()
    }

    override fun onPause() {
        lifecycleRegistry.dispatchPause()
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.dispatchStop()
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.dispatchDestroy()
        super.onDestroy()
    }
}
