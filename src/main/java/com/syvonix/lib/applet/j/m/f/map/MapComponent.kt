/*
 * Renders an embedded native map view into a surface and forwards touch input to it. The map is
 * inserted into the page's map layout by the runnable built in onSurfaceCreated, and later found
 * again through the view tagged with mapId. Its drawing is copied into the surface that
 * MapController registers under controllerKey(mapId), either from the view-tree draw callback or
 * from an OnDrawListenLayout listener. Touches are rebuilt for one map type, rescaled for older
 * hosts and sent to a nested child of the tagged container. detachMap clears the surface entry,
 * the cached view and the draw listener on destroy or surface loss.
 */
package com.syvonix.lib.applet.j.m.f.map

import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.syvonix.lib.applet.event.params.EventParams
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.embed.layout.MapLayout
import com.syvonix.lib.applet.embedded.EmbeddedWidgetManager
import com.syvonix.lib.applet.embedded.PageComponent
import com.syvonix.lib.applet.embedded.WidgetContext
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import com.syvonix.lib.applet.sdk.event.helper.EventHelper
import com.syvonix.lib.applet.widget.OnDrawListenLayout
import org.json.JSONObject

/**
 * Two draw paths exist, view-tree draws through onDraw and surfaces attached through
 * EmbeddedWidgetManager via onSurfaceAttached, and both end in drawToSurface with the controller's
 * surface.
 */
class MapComponent(pageCore: PageCore, params: Map<String, String>, widgetContext: WidgetContext?) : PageComponent(pageCore, params, widgetContext),ViewTreeObserver.OnDrawListener,EmbeddedWidgetManager.EmbeddedWidgetListener {
    /**
     * Ensures bindSurfaceToLayout installs its listener only once; detachMap resets it so a new
     * surface can bind again.
     */
    private var drawListenerSet = false

    /**
     * Throws NullPointerException on first access if params has no "map-id".
     */
    val mapId by lazy {
        params["map-id"]!!
    }

    /**
     * Set from the host's customGetUsingMap reply and null until then; it chooses the touch
     * rewriting and whether the map is inserted immediately.
     */
    private var mapType: String? = null

    override fun getMapKey() = mapId

    private var observer: ViewTreeObserver? = null

    /**
     * Cached map view that drawContent draws; it is looked up on the first draw and cleared on
     * detach so a reinserted map is found again.
     */
    private var mapView: View? = null

    /**
     * When the stored observer is no longer alive, the listener is removed from the page's current
     * observer instead, because removing from a dead ViewTreeObserver throws.
     */
    private fun detachMap() {
        surfaceManager.tempMapEmbeddedClientMap2.remove(mapId)

        surfaceManager.setSurface(mapId, null)
        mapView = null
        drawListenerSet = false
        observer?.let {
            if (it.isAlive) {
                it.removeOnDrawListener(this)
            } else {
                pageCore.viewTreeObserver.removeOnDrawListener(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detachMap()
    }


    /**
     * Makes onDraw copy only on alternate calls: it is set after a copy, and the next call clears
     * it and skips.
     */
    private var skipNextDraw: Boolean = false


    /**
     * Does nothing without a map layout or before the controller's surface is registered.
     */
    override fun onDraw() {
        pageCore.mapLayout?.let { mapLayout ->
            if (skipNextDraw) {
                skipNextDraw = false
            } else {
                surfaceManager.getSurface(MapController.controllerKey(mapId))?.let { surface ->
                    if (mapView == null) {
                        // The map view is the first child of the container's first child; if
                        // either level is missing or is not a ViewGroup, mapView stays null and
                        // drawContent has nothing to draw.
                        val container = mapLayout.findViewWithTag<ViewGroup>(mapId)
                        mapView = (container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)

                        drawToSurface(surface)
                        skipNextDraw = true
                    } else {
                        drawToSurface(surface).also {
                            skipNextDraw = true
                        }
                    }



                }
            }

        }
    }


    /**
     * Without a map layout nothing runs, not even super. Otherwise it registers the surface under
     * mapId, asks the host for the map type and may insert the map on the UI thread.
     */
    override fun onSurfaceCreated(surface: Surface?) {
        pageCore.mapLayout?.let { mapLayout ->
            super.onSurfaceCreated(surface)

            surfaceManager.setSurface(mapId, surface)
            val map = params()["map"] as String?
            val hostHandler = object : FinEventHandler {
                override fun customInvoke(event: String, body: Any?): Any? {
                    mapType = body as? String
                    return null
                }
            }
            // mapType changes only if the host calls customInvoke on the handler; if that happens
            // after this call returns, mapType is still null at the check below.
            EventHelper.invokeCustomEvent(pageCore.host, "customGetUsingMap", map, hostHandler, EventParams.of("customGetUsingMap", map))

            // If the controller's surface is already registered, it is bound at once; otherwise
            // binding waits for onSurfaceAttached.
            val insertMapRunnable = Runnable {
                val data: String? = params()["data"] as String?
                mapLayout.invokeEvent("insertNativeMap", data, null)

                val dataString = JSONObject().put("viewId", mapId).toString()
                pageCore.sendEvent(EmbeddedWidgetManager.eventName(mapId), dataString)

                val surface = surfaceManager.getSurface(MapController.controllerKey(mapId))
                if (surface != null) {
                    surfaceManager.tempMapEmbeddedClientMap2.remove(mapId)
                    bindSurfaceToLayout(mapLayout, surface)
                }
            }

            // Insertion is skipped only when mapType equals the compared string and the component
            // is not synchronous; a null mapType still inserts.
            if (mapType != "tencent" || isSynchronous()) {
                activity().runOnUiThread(insertMapRunnable)
            }

        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        detachMap()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            var touchEvent: MotionEvent = event
            if (mapType == "baidu") {
                // iterate through to clone pointer properties
                val pointerCount = event.pointerCount
                val propertiesArray = arrayOfNulls<MotionEvent.PointerProperties>(pointerCount)
                for (i in 0 until pointerCount) {
                    val pointerProperties = MotionEvent.PointerProperties()
                    event.getPointerProperties(i, pointerProperties)
                    // Pointer ids are renumbered to match their index, so pointers with ids 3 and
                    // 7 become 0 and 1.
                    pointerProperties.id = i
                    propertiesArray[i] = pointerProperties
                }

                // iterate through to clone pointer coords
                val coordsArray = arrayOfNulls<MotionEvent.PointerCoords>(pointerCount)
                for (i in 0 until pointerCount) {
                    val pointerCoords = MotionEvent.PointerCoords()
                    event.getPointerCoords(i, pointerCoords)
                    coordsArray[i] = pointerCoords
                }

                // pointer down/up on index 0 is reported as pointer down/up on index 1 (261/262)
                val action = if (isSynchronous()) {
                    event.action
                } else {
                    if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN && event.actionIndex == 0) {
                        261
                    } else if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) {
                        262
                    } else {
                        event.action
                    }
                }
                // obtain builds a new event, so the caller's event is left unchanged on this path.
                touchEvent = MotionEvent.obtain(event.downTime,
                        event.eventTime,
                        action,
                        event.pointerCount,
                        propertiesArray,
                        coordsArray,
                        event.metaState,
                        event.buttonState,
                        event.xPrecision,
                        event.yPrecision,
                        event.deviceId,
                        event.edgeFlags,
                        event.source,
                        event.flags)
            }

            // For hosts below 46600 that are not synchronous, coordinates are divided by scale():
            // at scale 2, a touch at (400, 300) becomes (200, 150). On other map types this
            // mutates the caller's event itself.
            if (!isSynchronous() && versionCode() < 46600) {

                touchEvent.transform(Matrix().apply {
                    setScale(1f / scale(), 1f / scale())
                })

            }
            return dispatchTouch(touchEvent)
        }
        return false
    }


    /**
     * Makes each draw of the OnDrawListenLayout copy the map into surface. If the container or
     * layout is missing, drawListenerSet stays false and a later call can retry.
     */
    private fun bindSurfaceToLayout(mapLayout: MapLayout, surface: Surface) {
        if (drawListenerSet) {
            return
        }

        mapLayout.findViewWithTag<ViewGroup>(mapId)?.let {
            val drawLayout = it.getChildAt(0) as? OnDrawListenLayout
            drawLayout?.let { drawLayout ->
                drawLayout.setOnDrawListener(object : OnDrawListenLayout.OnDrawListener {
                    override fun onDraw(canvas: Canvas) {
                        if (mapView == null) {
                            mapView = drawLayout.getChildAt(0)

                            drawToSurface(surface)
                        } else {
                            drawToSurface(surface)
                        }
                    }
                })
                drawListenerSet = true
            }
        }
    }

    /**
     * surfaceKey is ignored, so whatever surface is attached gets bound.
     */
    override fun onSurfaceAttached(surfaceKey: String, surface: Surface) {
        pageCore.mapLayout?.let { mapLayout ->
            bindSurfaceToLayout(mapLayout, surface)
        }
    }

    /**
     * The target is the container's first child. For the special map type it is one level deeper,
     * and two levels deeper when synchronous. When asynchronous, that type posts the event to the
     * UI thread and returns true before it is handled. It returns false without a layout,
     * container or target.
     */
    override fun dispatchTouch(event: MotionEvent): Boolean {
        pageCore.mapLayout?.let {
            val container = it.findViewWithTag<ViewGroup>(mapId)
            if (container != null) {
                val isBaiduMap = mapType == "baidu"
                var target: View? = container.getChildAt(0)
                if (isBaiduMap) {
                    target = (target as? ViewGroup)?.getChildAt(0)
                    if (isSynchronous()) {
                        target = (target as? ViewGroup)?.getChildAt(0)
                    }
                }
                target?.let { touchView ->
                    if (isBaiduMap) {
                        if (isSynchronous()) {
                            return touchView.dispatchTouchEvent(event)
                        }
                        activity().runOnUiThread {
                            touchView.dispatchTouchEvent(event)
                        }
                        return true
                    } else {
                        return touchView.dispatchTouchEvent(event)
                    }
                }
            }
        }
        return false
    }

    override fun drawContent(canvas: Canvas, surface: Surface?) {
        try {

            // Exceptions from the map view's draw are printed and swallowed, so they never reach
            // the caller.
            mapView?.draw(canvas)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
