package com.syvonix.lib.applet.xclip;

/**
 * Adds a confirm that carries the user's text, alongside the no-argument confirm and cancel
 * inherited from JsResult.
 */
public interface JsPromptResult extends JsResult {

    /**
     * Handle a confirmation response from the user.
     */
    void confirm(String result);

}
