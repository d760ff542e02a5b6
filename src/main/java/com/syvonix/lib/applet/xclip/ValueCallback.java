/*
 * Narrows android.webkit.ValueCallback, so instances fit wherever the platform type is expected.
 */
package com.syvonix.lib.applet.xclip;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
