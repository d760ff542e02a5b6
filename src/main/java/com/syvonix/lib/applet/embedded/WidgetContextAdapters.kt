/*
 * Turns either engine's widget handle into a WidgetContext; each call returns a new empty object
 * that keeps no reference to the handle.
 */
package com.syvonix.lib.applet.embedded

import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

fun IEmbeddedWidget.toWidgetContext(): WidgetContext {
    return object : WidgetContext {}
}

fun com.syvonix.lib.applet.xclip.IEmbeddedWidget.toWidgetContext(): WidgetContext {
    return object : WidgetContext {}
}
