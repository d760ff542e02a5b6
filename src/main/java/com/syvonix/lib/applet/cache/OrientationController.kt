/*
 * Chooses the activity's requested screen orientation from the device kind and float mode. On a
 * tablet showing FinAppHomeActivity, it also pads the content layout so a page sits in a 16:9 band
 * when the screen's proportions don't suit the page's orientation. onCreate picks the orientation
 * and registers this object for activity orientation and size callbacks and for page-orientation
 * callbacks. Those callbacks update pageOrientation and tabletHome, then defer applyContentPadding
 * until the next global layout, so it measures the settled screen. disableAutoLayout and
 * enableAutoLayout switch the padding off and on, and registerLifecycle attaches this object to
 * the activity's lifecycle registry.
 */
package com.syvonix.lib.applet.cache

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.lifecycle.LifecycleObserver
import com.syvonix.lib.applet.main.AppletState
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.page.PageWebView
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.ext.getScreenHeight
import com.syvonix.lib.applet.modules.ext.getScreenWidth
import com.syvonix.lib.applet.modules.ext.isCar
import com.syvonix.lib.applet.modules.ext.isPhone
import com.syvonix.lib.applet.modules.ext.isTablet
import com.syvonix.lib.applet.modules.ext.isTelevision
import com.syvonix.lib.applet.modules.log.FLog

@SuppressLint("SourceLockedOrientationActivity")
class OrientationController(private val activity: BaseActivity) : BaseActivity.OrientationCallback,
    LifecycleObserver, Host.PageCallback {

    /**
     * Set at construction and recomputed in onSizeChanged, for example when the window is resized
     * so that it crosses the tablet threshold.
     */
    private var tabletHome: Boolean = isTabletHome()

    // 横向判定指标
    private val landscapeRatio: Float = 3f / 2f
    // 全屏比例
    private val aspectRatio: Float = 16f / 9f
    // 页面控制的设备方向
    private var pageOrientation: String = "auto"

    // 自动布局是否停用了
    private var autoLayoutDisabled = false

    fun registerLifecycle() {
        activity.lifecycleRegistry.addObserver(this)
    }

    fun disableAutoLayout() {
        autoLayoutDisabled = true
        applyContentPadding()
    }

    fun enableAutoLayout() {
        autoLayoutDisabled = false
        applyContentPadding()
    }

    private fun getActivityOrientation(): Int {
        return activity.orientation
    }

    private fun isFloatMode2(): Boolean {
        return activity is FinAppHomeActivity && activity.appHost.finAppConfig.isFloatMode
    }

    private fun isTabletHome(): Boolean {
        return isTablet(activity) && activity is FinAppHomeActivity
    }

    private fun applyContentPadding() {
        // Writes padding only when it differs from what is already set, which avoids a needless
        // relayout. The four-argument call inside run resolves to View.setPadding, not to this
        // two-argument helper.
        fun setPadding(lr: Int, tb: Int) {
            if (activity is FinAppHomeActivity) {
                activity.appHost.getContentLayout().run {
                    val (l, r, t, b) = arrayOf(paddingLeft, paddingRight, paddingTop, paddingBottom)
                    if (!((l == lr && r == lr) && (t == tb && b == tb))) {
                        setPadding(lr, tb, lr, tb)
                    }
                }
            } else {
                activity.findViewById<ViewGroup>(android.R.id.content).run {
                    val (l, r, t, b) = arrayOf(paddingLeft, paddingRight, paddingTop, paddingBottom)
                    if (!((l == lr && r == lr) && (t == tb && b == tb))) {
                        setPadding(lr, tb, lr, tb)
                    }
                }
            }
        }

        when {
            // Padding is zero unless this is a tablet home screen and auto layout is enabled.
            autoLayoutDisabled || !tabletHome -> {
                setPadding(0, 0)
            }
            else -> {
                val displayWidth = getScreenWidth(activity)
                val displayHeight = getScreenHeight(activity)
                // 竖屏状态下是高除以宽
                val ratio = when (getActivityOrientation()) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        displayWidth.toFloat() / displayHeight.toFloat()
                    }
                    else -> {
                        displayHeight.toFloat() / displayWidth.toFloat()
                    }
                }
                // Example: on a 2000x1600 screen, hInPadding = (2000 - 1600/1.778)/2 = 550 and
                // vInPadding = (1600 - 2000/1.778)/2 = 237.
                val hInPadding = ((displayWidth - (displayHeight / aspectRatio)) / 2f).toInt()
                val vInPadding = ((displayHeight - (displayWidth / aspectRatio)) / 2f).toInt()
                // FinAppHomeActivity follows the current page's orientation, and any other
                // activity follows the global AppletState orientation.
                when (if (activity is FinAppHomeActivity) pageOrientation else AppletState.orientation) {
                    "landscape" -> {
                        when {
                            // For a landscape page, padding is zero only when the activity is
                            // landscape and wide enough. Otherwise, top and bottom padding leave a
                            // 16:9 band, for example 237 pixels each on 2000x1600.
                            getActivityOrientation() == Configuration.ORIENTATION_LANDSCAPE && ratio >= landscapeRatio -> {
                                setPadding(0, 0)
                            }
                            else -> {
                                setPadding(0, vInPadding)
                            }
                        }
                    }
                    "auto" -> {
                        // An auto page follows the activity's orientation. When the ratio is below
                        // 1.5, a landscape activity gets top and bottom padding, and a portrait
                        // activity gets left and right padding.
                        when {
                            getActivityOrientation() == Configuration.ORIENTATION_LANDSCAPE -> {
                                when {
                                    ratio >= landscapeRatio -> {
                                        setPadding(0, 0)
                                    }
                                    else -> {
                                        setPadding(0, vInPadding)
                                    }
                                }
                            }
                            else -> {
                                when {
                                    ratio >= landscapeRatio -> {
                                        setPadding(0, 0)
                                    }
                                    else -> {
                                        setPadding(hInPadding, 0)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            // Portrait pages, and any other value, get zero padding only when the
                            // activity is portrait with a ratio of at least 1.5. Otherwise they
                            // get side padding.
                            getActivityOrientation() == Configuration.ORIENTATION_PORTRAIT && ratio >= landscapeRatio -> {
                                setPadding(0, 0)
                            }
                            else -> {
                                setPadding(hInPadding, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // The orientation argument is not used. The listener removes itself on its first call, so
        // each change triggers one padding pass, made after the view has its new size.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // 等待布局完成后再调整内边距
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyContentPadding()
            }
        })
    }

    override fun onSizeChanged(width: Int, height: Int) {
        val newTabletHome = isTabletHome()
        // When tablet status flips, onCreate runs again to redo orientation and callback
        // registration. Then the stored page orientation is applied again to the current page.
        if (tabletHome != newTabletHome) {
            tabletHome = newTabletHome
            // 重新执行方向配置
            onCreate()
            // 重新应用当前页面的方向
            if (activity is FinAppHomeActivity) {
                val appPage = activity.appHost.getCurrentPage()
                if (appPage is PageWebView) {
                    onPageOrientationChange(pageOrientation, appPage)
                }
            }
        }
        // Padding is recomputed after every size change, whether or not the tablet status flipped.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // 等待布局完成后再调整内边距
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyContentPadding()
            }
        })
    }

    override fun onPageOrientationChange(orientation: String?, appPage: PageWebView) {
        // A null orientation is stored as "portrait", and applyOrientation also maps null to
        // portrait. Phones always apply the page's orientation. Tablets apply it only when the UI
        // config locks resizable orientation, but they always recompute padding. Other device
        // kinds change nothing.
        FLog.d("onPageOrientationChange", "orientation: $orientation, isPhone: ${isPhone(activity)}, isTablet: ${isTablet(activity)}")
        when {
            isPhone(activity) -> {
                pageOrientation = orientation ?: "portrait"
                applyOrientation(orientation)
            }
            isTablet(activity) -> {
                pageOrientation = orientation ?: "portrait"
                if (activity is FinAppHomeActivity) {
                    val uiConfig = activity.appHost.finAppConfig.uiConfig
                    if (uiConfig.isResizableOrientationLocked) {
                        applyOrientation(orientation)
                    }
                }
                applyContentPadding()
            }
        }
    }

    /**
     * Car and TV devices fix the orientation from float mode alone and register no callbacks.
     * Other devices register callbacks only when not in float mode.
     */
    override fun onCreate() {
        when {
            // 车机状态下
            isCar(activity) -> {
                when {
                    isFloatMode2() -> {
                        // 跟随用户,可横屏可竖屏
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                    }
                    else -> {
                        // 跟随用户方向设置
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                    }
                }
            }
            // 电视状态下
            isTelevision(activity) -> {
                when {
                    isFloatMode2() -> {
                        // 跟随用户,可横屏可竖屏
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                    }
                    else -> {
                        // 强制竖屏
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
            else -> {
                if (!isFloatMode2()) {
                    // Removing before adding keeps a single registration when onSizeChanged runs
                    // onCreate again.
                    activity.removeCallback(this)
                    activity.addCallback(this)
                }
                // 非车机状态下
                if (activity is FinAppHomeActivity) {
                    if (!isFloatMode2()) {
                        activity.appHost.removePageCallback(this)
                        activity.appHost.addPageCallback(this)
                    }
                    if (isTablet(activity)) {
                        if (isFloatMode2()) {
                            // 跟随用户,可横屏可竖屏
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                        } else {
                            // 宿主App支持横竖屏自动切换
                            activity.applyScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
                            // Colours the content view's background, which is what shows through
                            // the padded area around a letterboxed page.
                            activity.findViewById<ViewGroup>(android.R.id.content).run {
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.fin_color_adaptive_resizeable_bg_auto
                                    )
                                )
                            }
                        }
                    } else {
                        if (isFloatMode2()) {
                            // 跟随用户,可横屏可竖屏
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                        }
                    }
                } else {
                    // Activities other than FinAppHomeActivity get a deferred padding pass.
                    // Because tabletHome is false for them, it resets padding to zero.
                    onOrientationChanged(getActivityOrientation())
                }
            }
        }
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun applyOrientation(orientation: String?) {
        // A null or unknown value falls back to portrait. "landscape" allows either landscape
        // direction that the user's rotation setting permits.
        activity.requestedOrientation = when (orientation) {
            "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            "auto" -> ActivityInfo.SCREEN_ORIENTATION_USER
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
