/*
 * Converts between dp and px with the application context's display density, reads and requests
 * screen orientation, and measures the full display, returning Pixels.
 */
package net.torlevo.android.player.sdk.foundation.graphics

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext

fun Int.px(): Pixels {
    return Pixels(this)
}

fun Int.dp(): DevicePixels {
    return DevicePixels(this)
}

fun dp2px(value: Float): Int {
    val context = PLVApplicationContext.getApplicationContext()
    // With no application context or metrics, conversion yields 0.
    val density = context?.resources?.displayMetrics?.density ?: return 0
    // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5, giving
    // 28 px.
    return (density * value + 0.5f).toInt()
}

fun px2dp(value: Float): Int {
    val context = PLVApplicationContext.getApplicationContext()
    val density = context?.resources?.displayMetrics?.density ?: return 0
    // Same rounding: 28 px at density 2.75 is about 10.18 + 0.5, giving 10 dp.
    return (value / density + 0.5f).toInt()
}

@JvmOverloads
fun isPortrait(context: Context? = PLVApplicationContext.getApplicationContext()): Boolean {
    // A null context or any other orientation returns false; isLandscape works alike.
    return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}

@JvmOverloads
fun isLandscape(context: Context? = PLVApplicationContext.getApplicationContext()): Boolean {
    return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun setLandscape(activity: Activity) {
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun setPortrait(activity: Activity) {
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun getScreenWidth(): Pixels {
    val context = PLVApplicationContext.getApplicationContext()
    val windowManager = (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
    val display = windowManager?.defaultDisplay
    val size = Point()
    // getRealSize measures the whole display, including system bars; with no context or display
    // the Point stays 0,0, giving 0 px.
    display?.getRealSize(size)
    return size.x.px()
}

fun getScreenHeight(): Pixels {
    val context = PLVApplicationContext.getApplicationContext()
    val windowManager = (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
    val display = windowManager?.defaultDisplay
    val size = Point()
    display?.getRealSize(size)
    return size.y.px()
}
