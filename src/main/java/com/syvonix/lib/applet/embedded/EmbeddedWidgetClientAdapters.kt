/*
 * Wraps the engine-neutral EmbeddedWidgetClient in the two engine-specific client interfaces, the
 * TBS SDK one and the XClip one, so one component implementation serves both web views. Each
 * override forwards its call and argument unchanged to the receiver, nulls included. onTouchEvent
 * hands back the receiver's result as the engine's consumed flag.
 */
package com.syvonix.lib.applet.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

/**
 * Each call builds a new wrapper object, so wrapping one client twice gives two distinct objects
 * that forward to the same receiver.
 */
fun EmbeddedWidgetClient.toTbsEmbeddedWidgetClient(): IEmbeddedWidgetClient {
    return object : IEmbeddedWidgetClient {
        override fun onSurfaceCreated(surface: Surface?) {
            // The this@ label is required because a plain this inside the anonymous object means
            // the wrapper itself, and an unqualified call would recurse into this override.
            this@toTbsEmbeddedWidgetClient.onSurfaceCreated(surface)
        }
        override fun onSurfaceDestroyed(surface: Surface?) {
            this@toTbsEmbeddedWidgetClient.onSurfaceDestroyed(surface)
        }
        override fun onActive() {
            this@toTbsEmbeddedWidgetClient.onActive()
        }
        override fun onDeactive() {
            this@toTbsEmbeddedWidgetClient.onDeactive()
        }
        override fun onVisibilityChanged(visible: Boolean) {
            this@toTbsEmbeddedWidgetClient.onVisibilityChanged(visible)
        }
        override fun onRequestRedraw() {
            this@toTbsEmbeddedWidgetClient.onRequestRedraw()
        }
        override fun onRectChanged(rect: Rect?) {
            this@toTbsEmbeddedWidgetClient.onRectChanged(rect)
        }
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // The Boolean comes straight from the component; the adapter adds no default of its
            // own.
            return this@toTbsEmbeddedWidgetClient.onTouchEvent(event)
        }
        override fun onDestroy() {
            this@toTbsEmbeddedWidgetClient.onDestroy()
        }
    }
}

/**
 * Does the same forwarding for the XClip interface, which is named by its full package path
 * because its simple names clash with the imported TBS types.
 */
fun EmbeddedWidgetClient.toXClipEmbeddedWidgetClient(): com.syvonix.lib.applet.xclip.IEmbeddedWidgetClient {
    return object : com.syvonix.lib.applet.xclip.IEmbeddedWidgetClient {
        override fun onSurfaceCreated(surface: Surface?) {
            this@toXClipEmbeddedWidgetClient.onSurfaceCreated(surface)
        }
        override fun onSurfaceDestroyed(surface: Surface?) {
            this@toXClipEmbeddedWidgetClient.onSurfaceDestroyed(surface)
        }
        override fun onActive() {
            this@toXClipEmbeddedWidgetClient.onActive()
        }
        override fun onDeactive() {
            this@toXClipEmbeddedWidgetClient.onDeactive()
        }
        override fun onVisibilityChanged(visible: Boolean) {
            this@toXClipEmbeddedWidgetClient.onVisibilityChanged(visible)
        }
        override fun onRequestRedraw() {
            this@toXClipEmbeddedWidgetClient.onRequestRedraw()
        }
        override fun onRectChanged(rect: Rect?) {
            this@toXClipEmbeddedWidgetClient.onRectChanged(rect)
        }
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            return this@toXClipEmbeddedWidgetClient.onTouchEvent(event)
        }
        override fun onDestroy() {
            this@toXClipEmbeddedWidgetClient.onDestroy()
        }
    }
}
