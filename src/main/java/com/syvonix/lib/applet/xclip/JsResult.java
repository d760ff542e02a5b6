package com.syvonix.lib.applet.xclip;

/**
 * Callback for a pending script dialog; the implementer answers it through confirm or cancel.
 */
public interface JsResult {

    /**
     * Handle a confirmation response from the user.
     */
    void confirm();

    /**
     * Handle a cancellation response from the user.
     */
    void cancel();

}
