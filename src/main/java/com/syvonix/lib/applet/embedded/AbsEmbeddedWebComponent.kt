/*
 * A base embedded widget client that logs each host callback and remembers the latest visible
 * rectangle. On destroy, if the subclass supplies a view id, it publishes an event to the page.
 * Touch events are never consumed here, and subclasses override the callbacks they need.
 */
package com.syvonix.lib.applet.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.core.PageCore
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

abstract class AbsEmbeddedWebComponent(val pageCore: PageCore,
                                       val params: Map<String, String>,
                                       widgetContext: WidgetContext?)
    : EmbeddedWidgetClient {

    /**
     * This is written only by onRectChanged. It stays null until the first call, and it becomes
     * null again if the host passes null.
     */
    var visibleRect: Rect? = null
        private set

    abstract fun getViewId(): String?

    override fun onActive() {
        FLog.d("AbsEmbeddedWC", "onActive")
    }

    override fun onDeactive() {
        FLog.d("AbsEmbeddedWC", "onDeactive")
    }

    override fun onDestroy() {
        FLog.d("AbsEmbeddedWC", "onDestroy")
        // Nothing is published when getViewId returns null. The event name ends with the id, and
        // the payload is a JSON object holding that id under viewId.
        getViewId()?.let { widgetId ->
            pageCore.publish("onTongcengWidgetDestroy_$widgetId", JSONObject().put("viewId", widgetId).toString())
        }
    }

    override fun onRectChanged(newRect: Rect?) {
        FLog.d("AbsEmbeddedWC", "onRectChanged rect:$newRect")
        this.visibleRect = newRect
    }

    override fun onRequestRedraw() {
        FLog.d("AbsEmbeddedWC", "onRequestRedraw")
    }

    override fun onSurfaceCreated(surface: Surface?) {
        FLog.d("AbsEmbeddedWC", "onSurfaceCreated surface:$surface isValid:${surface?.isValid} thread:${Thread.currentThread()}")
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        FLog.d("AbsEmbeddedWC", "onSurfaceDestroyed surface:$surface")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        FLog.d("AbsEmbeddedWC", "onVisibilityChanged isVisible:$isVisible")
    }
}
