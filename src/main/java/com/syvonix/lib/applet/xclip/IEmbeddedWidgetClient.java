/*
 * Callbacks sent to an embedded widget's client: activation and hiding, destruction, redraw
 * requests, surface creation and teardown, visibility and bounds changes, and touch events, which
 * return a boolean.
 */
package com.syvonix.lib.applet.xclip;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;

public interface IEmbeddedWidgetClient {
    /**
     * 部件被激活
     */
    void onActive();

    /**
     * 部件被隐藏
     */
    void onDeactive();

    /**
     * 销毁时调用
     */
    void onDestroy();
    /**
     * 用以请求重绘
     */
    void onRequestRedraw();

    /**
     * Surface被创建时调用
     */
    void onSurfaceCreated(Surface surface);
    /**
     * Surface被销毁时调用
     */
    void onSurfaceDestroyed(Surface surface);

    /**
     * 部件可视状态改变
     */
    void onVisibilityChanged(boolean visible);

    /**
     * 矩形区域改变
     */
    void onRectChanged(Rect newRect);
    /**
     * 触屏事件
     */
    boolean onTouchEvent(MotionEvent motionEvent);
}
