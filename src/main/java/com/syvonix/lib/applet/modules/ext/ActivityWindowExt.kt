/*
 * Extension functions that adjust an Activity's window appearance and request storage or media
 * permissions. The status bar helpers only null-check window and then hand off to the Window
 * extensions of the same name, so the version and ROM logic lives there. The flag helpers edit
 * decorView.systemUiVisibility bit by bit through setSystemUiFlags. showStatusBar and
 * hideStatusBar overwrite the whole value, so either one discards bits set earlier. The permission
 * functions ask only on API levels where the code requires it, and otherwise call onGranted at
 * once.
 */
package com.syvonix.lib.applet.modules.ext

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.modules.permission.askForPermissions

// Activity 窗口相关 kotlin 扩展

private object WindowFlagChecker {
    /**
     * True only when every bit of flag is set in base, so a multi-bit flag that overlaps only
     * partly gives false.
     */
    fun hasFlag(base: Int, flag: Int): Boolean = (base and flag) == flag
}

/**
 * Makes the window background transparent and then removes the decor view's own background, so
 * neither layer paints over what lies behind.
 */
internal fun Activity.setWindowBackgroundTransparent() {
    window.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView.background = null
    }
}

internal fun Activity.enableDisplayCutout() {
    // layoutInDisplayCutoutMode exists only from API 28, so older versions return without touching
    // the window.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    window?.apply {
        // The attributes object is changed and then assigned back, because the window applies new
        // layout params through the attributes setter.
        attributes = attributes?.also {
            it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

internal fun Activity.setSystemUiFlags(flags: Int, mask: Int) {
    window?.decorView?.apply {
        // Bits outside mask are kept and bits inside take their value from flags; e.g. current
        // 0b0110, flags 0b0001, mask 0b0011 gives 0b0100 or 0b0001 = 0b0101.
        systemUiVisibility = (systemUiVisibility and mask.inv()) or (flags and mask)
    }
}

internal fun Activity.clearSystemUiFlags(mask: Int) {
    // Passing 0 as flags clears every bit in mask and leaves the rest.
    setSystemUiFlags(0, mask)
}

internal fun Activity.addSystemUiFlags(flags: Int) {
    // Using flags as its own mask sets those bits without clearing any others.
    setSystemUiFlags(flags, flags)
}

/**
 * 显示状态栏
 */
internal fun Activity.showStatusBar() {
    // Writing 0 clears every system UI flag at once, not only the fullscreen bit.
    window.decorView.systemUiVisibility = 0
}

/**
 * 全屏, 状态栏不可见
 */
internal fun Activity.hideStatusBar() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
}

/**
 * @param frontColor 前景颜色，状态栏内小图标、文字等的颜色
 * @param backgroundColor 背景颜色，状态栏下面那部分退后颜色
 * @param hideNavigationIfFullscreen 如果为全屏模式，是否隐藏底部虚拟导航
 */
@JvmOverloads
internal fun Activity.updateStatusBar(uiConfig: FinAppConfig.UIConfig?, @ColorInt frontColor: Int?, @ColorInt backgroundColor: Int?, hideNavigationIfFullscreen: Boolean = false) {
    // hideNavigationIfFullscreen is passed by name because drawSystemBarBackgrounds comes before
    // it and keeps its default of true.
    window?.updateStatusBar(this, uiConfig, frontColor, backgroundColor, hideNavigationIfFullscreen = hideNavigationIfFullscreen)
}

@JvmOverloads
internal fun Activity.fullScreenOnBySystemUiFlags(@ColorInt frontColor: Int? = null, @ColorInt backgroundColor: Int? = null, hideNavigationIfFullscreen: Boolean = false) {
    window?.fullScreenOnBySystemUiFlags(frontColor, backgroundColor, hideNavigationIfFullscreen)
}

/**
 * 设置状态栏透明
 *
 * @param frontColor 前景颜色，状态栏内小图标、文字等的颜色
 * @param backgroundColor 背景颜色，状态栏下面那部分退后颜色
 */
internal fun Activity.setStatusBarTransparent(@ColorInt frontColor: Int?, @ColorInt backgroundColor: Int?) {
    window?.setStatusBarTransparent(frontColor, backgroundColor)
}

internal fun Activity.hasSecureFlag(): Boolean {
    // window 可能为 null
    val flag = window?.attributes?.flags ?: 0
    // Any overlap counts; with no window or attributes the flags fall back to 0 and the result is
    // false.
    return (flag and WindowManager.LayoutParams.FLAG_SECURE) != 0
}

val Activity.isFullScreenOn: Boolean
    get() = window?.let {
        val attrFlags = it.attributes
        val visibility = it.decorView.systemUiVisibility
        // Either source counts as fullscreen: the window layout flag or the decor view's system UI
        // flag; a null window gives false.
        WindowFlagChecker.hasFlag(attrFlags.flags, WindowManager.LayoutParams.FLAG_FULLSCREEN) ||
                WindowFlagChecker.hasFlag(visibility, View.SYSTEM_UI_FLAG_FULLSCREEN)
    } ?: false

val Activity.isFinishingOrDestroyed: Boolean
    get() {
        return this.isFinishing || this.isDestroyed
    }

fun Activity.withWriteStoragePermissionsCompat(
        onGranted: () -> Unit,
        onDenied: (deniedPermissions: Array<String>) -> Unit,
        onDisallowByKat: (() -> Unit)?
) {
    // Write access is requested only on API 23 through 28; on any other level onGranted runs
    // without asking.
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.P) {
        askForPermissions(this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(onGranted)
                .onDenied(onDenied)
                .apply { if (onDisallowByKat != null) onDisallowByApplet(onDisallowByKat) }
                .go()
    } else {
        onGranted()
    }
}

fun Activity.withReadMediaPermission(
        flags: Int,
        onGranted: () -> Unit,
        onDenied: (deniedPermissions: Array<String>) -> Unit,
        onDisallowByKat: (() -> Unit)?
) {
    val permissions: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only the bit with value 2 is read; when it is clear, e.g. flags 1, the
                // permission array is empty.
                val images = (flags and 2) == 2

                mutableListOf<String>().also {
                    if (images) {
                        it.add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                }.toTypedArray()
            } else {
                // Before API 33 flags is ignored and READ_EXTERNAL_STORAGE is always requested.
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    askForPermissions(this, null, *permissions)
            .onGranted(onGranted)
            .onDenied(onDenied)
            .apply { if (onDisallowByKat != null) onDisallowByApplet(onDisallowByKat) }
            .go()
}
