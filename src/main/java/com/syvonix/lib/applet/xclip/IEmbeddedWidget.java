/*
 * Handle given to an embedded widget's client: it reports client errors, runs script with a result
 * callback, exposes the widget id and sets whether events are consumed.
 */
package com.syvonix.lib.applet.xclip;

public interface IEmbeddedWidget {
    void onClientError(IEmbeddedWidgetClient client);

    void evaluateJavascript(String script, ValueCallback<String> jsResultCallback);

    /***
     * 获取WidgetId
     */
    long getWidgetId();

    /**
     * 设置是否消费事件
     */
    void setEventResponseType(EventResponseType eventResponseType);

    enum EventResponseType {
        UNKNOWN,
        CONSUME_EVENT, // 消费事件
        NOT_CONSUME_EVENT // 不消费事件
    }
}
