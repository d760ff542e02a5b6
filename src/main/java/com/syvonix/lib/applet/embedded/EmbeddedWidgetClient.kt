/*
 * Declares the engine-independent callbacks that a native embedded component receives: surface
 * creation and loss, activation, visibility, redraw requests, layout rectangle changes, touch
 * input and teardown.
 */
package com.syvonix.lib.applet.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface

interface EmbeddedWidgetClient {
    fun onSurfaceCreated(surface: Surface?)

    fun onSurfaceDestroyed(surface: Surface?)

    fun onActive()

    fun onDeactive()

    fun onVisibilityChanged(visible: Boolean)

    fun onRequestRedraw()

    fun onRectChanged(rect: Rect?)

    fun onTouchEvent(event: MotionEvent?): Boolean

    fun onDestroy()
}
