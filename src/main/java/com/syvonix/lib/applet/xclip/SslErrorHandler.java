/*
 * Answer to a certificate error: either proceed or cancel.
 */
package com.syvonix.lib.applet.xclip;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
