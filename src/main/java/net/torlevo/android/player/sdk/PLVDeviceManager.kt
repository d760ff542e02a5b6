/*
 * Wraps system services and window settings in static helpers: brightness and volume are converted
 * between a 0–100 scale and platform units, bar heights are read from framework dimension
 * resources, and network and auto-rotate state are reported. The show and hide bar methods read
 * the decor view's current flags, set or clear one bar mask, then pass the result through
 * keepUiOptionImmersive. That method adds sticky immersive mode while any hide bit remains and
 * removes it otherwise. Methods taking no Activity or Context use PLVApplicationContext and return
 * zero or false when it yields null.
 */
package net.torlevo.android.player.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IntRange
import androidx.annotation.RequiresPermission
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext
import net.torlevo.android.player.sdk.foundation.graphics.Pixels
import net.torlevo.android.player.sdk.foundation.graphics.px
import net.torlevo.android.player.sdk.foundation.log.logger

/**
 * A helper class to control devices, provide useful device info
 */
object PLVDeviceManager {

    private const val TAG = "PLVDeviceManager"

    /**
     * Each mask pairs a hide bit with its layout bit, so showing a bar clears both together.
     */
    private const val uiOptionHideNavigationBar =
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    private const val uiOptionHideStatusBar =
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    /**
     * Get current brightness, from 0 to 100
     */
    @JvmStatic
    @IntRange(from = 0, to = 100)
    fun getBrightness(activity: Activity): Int {
        val layoutParams = activity.window.attributes
        return try {
            // -1f means the window follows the system value, which the setting stores as 0–255,
            // e.g. 128 becomes rint(50.196) = 50.
            val brightness = if (layoutParams.screenBrightness == -1f) {
                val intBrightness = Settings.System.getInt(
                    activity.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                )
                Math.rint((intBrightness * 100 / 255f).toDouble())
            } else {
                // The window value runs 0..1, so 0.37 becomes 37.
                Math.rint((layoutParams.screenBrightness * 100).toDouble())
            }
            brightness.toFloat().toInt()
        } catch (notFound: Settings.SettingNotFoundException) {
            logger.error(TAG, notFound.message, notFound)
            0
        }
    }

    /**
     * Get current height of device navigation bar, return zero if can't access navigation bar info.
     */
    @JvmStatic
    fun getNavigationBarHeight(): Pixels {
        val resources = PLVApplicationContext.getApplicationContext()?.resources ?: return px(0)
        val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // The identifier lookup returns 0 when the framework defines no such dimension, which is
        // reported as zero height.
        return if (resId != 0) px(resources.getDimensionPixelSize(resId)) else px(0)
    }

    /**
     * Get current height of device status bar.
     */
    @JvmStatic
    fun getStatusBarHeight(): Pixels {
        val resources = PLVApplicationContext.getApplicationContext()?.resources ?: return px(0)
        return px(
            resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
            )
        )
    }

    /**
     * Get current volume of device, from 0 to 100
     */
    @JvmStatic
    @IntRange(from = 0, to = 100)
    fun getVolume(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Rounds to the nearest percent, e.g. current 7 of max 15 gives rint(46.67) = 47.
        return Math.rint(current.toDouble() / max * 100).toInt()
    }

    /**
     * Hide system navigation bar of device.
     */
    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        val decorView = activity.window.decorView
        val newUiOption = keepUiOptionImmersive((decorView.systemUiVisibility) or uiOptionHideNavigationBar)
        decorView.systemUiVisibility = newUiOption
    }

    /**
     * Hide system status bar of device.
     */
    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        val newUiOption = keepUiOptionImmersive((decorView.systemUiVisibility) or uiOptionHideStatusBar)
        decorView.systemUiVisibility = newUiOption
    }

    /**
     * Returns if auto rotate is enable on device.
     */
    @JvmStatic
    fun isAutoRotateEnable(context: Context): Boolean {
        // The default of 0 makes a missing setting read as auto rotate off.
        val autoRotate: Int = Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        )
        return autoRotate == 1
    }

    /**
     * Returns if device is connected to network.
     */
    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkConnected(): Boolean {
        val context = PLVApplicationContext.getApplicationContext() ?: return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which counts as not
        // connected.
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Set current brightness, from 0 to 100, set as -1 if brightness should follow system.
     */
    @JvmStatic
    fun setBrightness(activity: Activity, @IntRange(from = -1, to = 100) brightness: Int) {
        val window = activity.window
        val layoutParams = window.attributes

        if (brightness == -1) {
            // Restores system-controlled brightness, the same sentinel getBrightness checks.
            layoutParams.screenBrightness = -1f
        } else {
            // Scales to the window's 0..1 range, e.g. 40 becomes 0.4f.
            layoutParams.screenBrightness = brightness / 100f
        }
        // The modified attributes must be assigned back for the window to apply them.
        window.attributes = layoutParams
    }

    /**
     * Make status bar transparent
     */
    @JvmStatic
    fun setTransparentStatusBar(window: Window) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                val decorView = window.decorView
                // Replaces every existing UI visibility flag so the layout extends under the
                // status bar.
                decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
                // The window must draw system bar backgrounds for statusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }

            // Before Lollipop only a translucent status flag is available; below KitKat nothing is
            // changed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                val winParams = window.attributes
                winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = winParams
            }
        }
    }

    /**
     * Set current volume of device, from 0 to 100
     */
    @JvmStatic
    fun setVolume(context: Context, @IntRange(from = 0, to = 100) volume: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Truncates toward zero, so max 15 at 50 sets 7, which getVolume then reads back as 47.
        val current = (max * (volume.toDouble() / 100)).toInt()
        // Flags of 0 change the volume without showing any system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0)
    }

    /**
     * Show system navigation bar of device.
     */
    @JvmStatic
    fun showNavigationBar(activity: Activity) {
        val decorView = activity.window.decorView
        val newUiOption =
            keepUiOptionImmersive((decorView.systemUiVisibility) and uiOptionHideNavigationBar.inv())
        decorView.systemUiVisibility = newUiOption
    }

    /**
     * Show system status bar of device.
     */
    @JvmStatic
    fun showStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        val newUiOption =
            keepUiOptionImmersive((decorView.systemUiVisibility) and uiOptionHideStatusBar.inv())
        decorView.systemUiVisibility = newUiOption
    }

    /**
     * 根据隐藏哪个系统栏（导航栏、状态栏），持续保持"沉浸模式"。
     */
    private fun keepUiOptionImmersive(uiOption: Int): Int {
        // The status mask is checked first but both hide branches add the same flag, e.g. showing
        // the status bar while the navigation bar stays hidden keeps sticky immersive mode on.
        return when {
            (uiOptionHideStatusBar and uiOption) != 0 -> {
                uiOption or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }

            (uiOptionHideNavigationBar and uiOption) != 0 -> {
                uiOption or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }

            else -> uiOption and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        }
    }
}
