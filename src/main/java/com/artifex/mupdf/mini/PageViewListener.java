/*
 * Callbacks through which a page view reports navigation, link, size and zoom events and UI toggle
 * requests to its host.
 */
package com.artifex.mupdf.mini;

public interface PageViewListener {
    void goBackward();

    void goForward();

    void gotoPage(int page);

    void gotoPage(String destination);

    void gotoURI(String uri);

    void onPageViewSizeChanged(int width, int height);

    void onPageViewZoomChanged(float zoom);

    void toggleUI();
}
