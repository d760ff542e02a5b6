/*
 * Routes link loads inside the web view. Video links open a landscape player; every other link
 * mutes the floating window and goes on to the helper client.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.net.Uri
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.TorlevoUtils
import com.alvevex.ytvip.utils.WebviewHelper

class DetailWebViewClient : WebviewHelper.HWebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A non-blank video query parameter is checked when present, otherwise the whole URL is.
        // For example, page?video=a.mp4 tests a.mp4, but the player still receives the full url.
        val videoUrl = Uri.parse(url)?.getQueryParameter("video")?.takeIf { it.isNotBlank() } ?: url
        if (MyUtils.isVideo(videoUrl)) {
            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(ActivityUtils.getTopActivity(),url,view.title)
            return true
        }
        TorlevoUtils.muteFlotWindow(true)
        return super.shouldOverrideUrlLoading(view, url)
    }
}
