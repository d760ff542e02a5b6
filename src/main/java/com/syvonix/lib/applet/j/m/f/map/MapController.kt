/*
 * Publishes this component's surface in the shared surfaceManager under controllerKey(mapId),
 * where MapComponent for the same map id looks it up to draw the map into. The entry is set on
 * surface creation and cleared on surface destruction or destroy, and the component draws nothing
 * and handles no touches itself.
 */
package com.syvonix.lib.applet.j.m.f.map

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.embedded.PageComponent
import com.syvonix.lib.applet.embedded.WidgetContext

class MapController(pageCore: PageCore, params: Map<String, String>, widgetContext: WidgetContext?) : PageComponent(pageCore, params, widgetContext) {
    private val mapId by lazy {
        params["map-id"]!!
    }

    /**
     * The prefix keeps this entry apart from MapComponent's entry stored under the bare mapId; map
     * id "m1" gives "map-controller-m1".
     */
    companion object MapControllerKeys {
        fun controllerKey(mapId: String): String {
            return "map-controller-$mapId"
        }
    }

    override fun getMapKey() = mapId

    override fun onDestroy() {
        super.onDestroy()
        surfaceManager.setSurface(controllerKey(mapId), null)
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        surfaceManager.setSurface(controllerKey(mapId), surface)
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        surfaceManager.setSurface(controllerKey(mapId), null)
    }

    /**
     * Left empty because MapComponent draws the map into this controller's surface.
     */
    override fun drawContent(canvas: Canvas, surface: Surface?) {
    }

    /**
     * Touches are always reported as unhandled, here and in onTouchEvent.
     */
    override fun dispatchTouch(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
