/*
 * Window extensions that pick system UI flags and the status bar color from a foreground or
 * background color, the API level and ROM checks. updateStatusBar picks one of the other two. In
 * landscape it goes fullscreen unless a UIConfig says not to hide the landscape status bar; in any
 * other orientation it makes the bar transparent. Both paths clear the translucent status and
 * navigation flags first, then assign decorView.systemUiVisibility as a whole.
 */
package com.syvonix.lib.applet.modules.ext

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.utils.ColorUtil
import com.syvonix.lib.applet.utils.RomUtils
import com.syvonix.lib.applet.utils.WindowUtils

/**
 * @param frontColor 前景颜色，状态栏内小图标、文字等的颜色
 * @param backgroundColor 背景颜色，状态栏下面那部分退后颜色
 * @param hideNavigation 是否隐藏底部虚拟导航
 */
@JvmOverloads
internal fun Window.fullScreenOnBySystemUiFlags(@ColorInt frontColor: Int? = null, @ColorInt backgroundColor: Int? = null, hideNavigation: Boolean = false) {
    val decorView = decorView
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

    // Immersive sticky lets a swipe show the bars for a while without leaving fullscreen.
    var flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    if (hideNavigation) {
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val isLightColor =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && RomUtils.isLegacyStatusBarRom() && !WindowUtils.isStatusBarLightModeSupported(this)) {
                    // 特定 ROM 在 7.0 以下且窗口不满足条件时，不设置亮色状态栏
                    false
                } else {
                    if (frontColor != null) {
                        // The foreground result is negated: a foreground that isLightColor rejects
                        // gets the light status bar flag, whose icons are dark.
                        !ColorUtil.isLightColor(frontColor)
                    } else if (backgroundColor != null) {
                        ColorUtil.isLightColor(backgroundColor)
                    } else {
                        (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }

        if (isLightColor) {
            flag = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    decorView.systemUiVisibility = flag
}

@JvmOverloads
internal fun Window.setStatusBarTransparent(@ColorInt frontColor: Int?, @ColorInt backgroundColor: Int?, drawSystemBarBackgrounds: Boolean = true) {
    // Translucent flags take precedence over statusBarColor, so they are cleared before the color
    // is set.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    val decorView = decorView

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (drawSystemBarBackgrounds) {
            // statusBarColor takes effect only with this flag, so passing false leaves the colors
            // below without effect unless the flag was already on.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // This ROM branch can run on API 21 to 23. It gives a black bar with default icons and no
        // layout-fullscreen flag, so content stays below the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && RomUtils.isLegacyStatusBarRom() && !WindowUtils.isStatusBarLightModeSupported(this)) {
            // 特定 ROM 在 7.0 以下且窗口不满足条件时，使用黑色状态栏
            statusBarColor = Color.BLACK
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            val isLightFore =
                    if (frontColor != null) {
                        !ColorUtil.isLightColor(frontColor)
                    } else if (backgroundColor != null) {
                        ColorUtil.isLightColor(backgroundColor)
                    } else {
                        // With no colors the bar becomes transparent with default light icons.
                        false
                    }

            if (isLightFore) {
                // The light status bar flag exists only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    statusBarColor = Color.TRANSPARENT
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // 6.0 以下不支持亮色状态栏，改用半透明黑色背景
                    statusBarColor = 0x4d000000
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            } else {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    } else {
        // Below API 21 only the flags are reset, since statusBarColor is not available there.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

@JvmOverloads
internal fun Window.updateStatusBar(context: Context, uiConfig: FinAppConfig.UIConfig?, @ColorInt frontColor: Int?, @ColorInt backgroundColor: Int?, drawSystemBarBackgrounds: Boolean = true, hideNavigationIfFullscreen: Boolean = false) {
    // E.g. landscape with a null uiConfig goes fullscreen, while portrait always takes the
    // transparent path whatever uiConfig holds; hideNavigationIfFullscreen matters only on the
    // fullscreen path.
    if (context.screenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
        if (uiConfig == null || uiConfig.isHideLandscapeStatusBar) {
            fullScreenOnBySystemUiFlags(frontColor, backgroundColor, hideNavigationIfFullscreen)
        } else {
            setStatusBarTransparent(frontColor, backgroundColor, drawSystemBarBackgrounds)
        }
    } else {
        setStatusBarTransparent(frontColor, backgroundColor, drawSystemBarBackgrounds)
    }
}
