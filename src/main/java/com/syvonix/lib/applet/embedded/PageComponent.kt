/*
 * An embedded component that draws itself onto a Surface supplied by the widget host. The surface
 * is kept between onSurfaceCreated and onSurfaceDestroyed. drawClient locks a canvas on it, lets
 * the subclass draw through onDraw, then posts the result. Incoming touches are rescaled by
 * scaleEvent and handed to onTouch on the UI thread. Density, TBS version and the main-thread
 * handler are created lazily on first use.
 */
package com.syvonix.lib.applet.embedded

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.core.PageCore
import com.syvonix.lib.applet.modules.ext.convert
import com.syvonix.lib.applet.modules.ext.getDensity
import com.tencent.smtt.sdk.QbSdk

abstract class PageComponent(pageCore: PageCore,
                             params: Map<String, String>,
                             widgetContext: WidgetContext?)
    : AbsEmbeddedWebComponent(pageCore, params, widgetContext) {

    protected val activity: FragmentActivity = pageCore.activity
    private var surface: Surface? = null
    /**
     * The Lazy objects are kept as fields so onDestroy can ask whether the handler was ever
     * created.
     */
    private val densityLazy = lazy { activity.getDensity() }
    private val tbsVersionLazy = lazy { QbSdk.getTbsVersion(activity) }
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    protected val handler by handlerLazy
    /**
     * This is read once at construction, and it decides whether scaleEvent changes coordinates at
     * all.
     */
    private val xClip: Boolean = pageCore.pageWebView.isXClipWebView()

    abstract fun onDraw(canvas: Canvas, surface: Surface?)
    abstract fun onTouch(event: MotionEvent): Boolean

    protected val density by densityLazy
    protected val tbsVersion by tbsVersionLazy

    /**
     * The original event is returned unchanged when xClip is set. Otherwise TBS version 46600 or
     * newer keeps the raw coordinates, and older versions divide by density. Example: with density
     * 3, x 300 becomes 100. Only a single pointer's x and y are copied into the new event.
     */
    fun scaleEvent(originalEvent: MotionEvent): MotionEvent {
        if (xClip) return originalEvent
        var x: Float
        var y: Float
        if (tbsVersion >= 46600) {
            x = originalEvent.x
            y = originalEvent.y
        } else {
            x = originalEvent.x / density
            y = originalEvent.y / density
        }

        return MotionEvent.obtain(originalEvent.downTime, originalEvent.eventTime, originalEvent.action, x, y,
                originalEvent.pressure, originalEvent.size, originalEvent.metaState, originalEvent.xPrecision, originalEvent.yPrecision,
                originalEvent.deviceId, originalEvent.edgeFlags)
    }

    /**
     * This returns null when there is no surface, the surface is invalid, or locking throws. A
     * non-null canvas should be handed back through unlockCanvas.
     */
    fun lockCanvas(): Canvas? {
        var canvas: Canvas? = null
        surface?.takeIf { it.isValid }?.let {
            try {
                canvas = it.lockCanvas(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return canvas
    }

    fun unlockCanvas(canvas: Canvas?) {
        canvas ?: return
        surface?.takeIf { it.isValid }?.let {
            try {
                it.unlockCanvasAndPost(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The handler is cleared only if it already exists, so a Handler is not created just to empty
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handlerLazy.isInitialized()) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        this.surface = surface
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        this.surface = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { originalEvent ->
            val scaledEvent = scaleEvent(originalEvent)
            activity.runOnUiThread {
                onTouch(scaledEvent)
            }
        }

        return false
    }

    fun drawClient(surface: Surface? = null): Boolean {
        // An explicit surface argument takes priority over the stored one. A missing or invalid
        // surface means nothing is drawn, and the method returns false.
        return (surface ?: this.surface)?.takeIf { it.isValid }?.let {
            // 如果客户端可见区域为空则跳过绘制，降低负载
            visibleRect?.let { rect ->
                if (rect.height() == 0 ||
                        rect.width() == 0 ||
                        rect.right < 0 ||
                        rect.bottom < 0 ||
                        rect.left > pageCore.pageWebView.width.convert(pageCore.activity) ||
                        rect.top > pageCore.pageWebView.height.convert(pageCore.activity)) {
                    // The rectangle is treated as off-screen when it has zero size, lies entirely
                    // left of or above 0, or starts past the web view's width or height after
                    // convert(activity).
                    return@drawClient false
                }
            }
            var canvas: Canvas? = null
            try {
                canvas = it.lockCanvas(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            canvas?.let { c ->
                onDraw(c, it)
                // Validity is checked again after onDraw, and the canvas is posted only if the
                // surface is still valid.
                if (it.isValid) {
                    try {
                        it.unlockCanvasAndPost(c)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This returns true once onDraw has run, even if unlocking failed or was skipped.
                true
            } ?: run {
                return@drawClient false
            }
        } ?: false
    }

    fun getEmbeddedManager(): EmbeddedWidgetManager {
        return pageCore.embeddedManager
    }

    fun isXClip(): Boolean {
        return xClip
    }
}
