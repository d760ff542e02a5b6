/*
 * Builds the client for an embedded widget from a client id, a string parameter map and the widget
 * handle.
 */
package com.syvonix.lib.applet.xclip;

import java.util.Map;

public interface IEmbeddedWidgetClientFactory {
    IEmbeddedWidgetClient createWidgetClient(String clientId, Map<String, String> param, IEmbeddedWidget embeddedWidget);
}
