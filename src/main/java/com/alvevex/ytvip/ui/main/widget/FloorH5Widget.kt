/*
 * Shows a web page floor: construction sets up the embedded web view with the helper's clients and
 * a JavaScript bridge, and fetchData loads the floor's h5 URL into it.
 */
package com.alvevex.ytvip.ui.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewFloorH5Binding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi

/**
 * h5楼层
 */
class FloorH5Widget(context: Context, attrs: AttributeSet? = null) :
    AbsFloorWidget<ViewFloorH5Binding>(context, attrs) {

    /**
     * The context must be an Activity, or this cast throws.
     */
    init {
        WebviewHelper.initWebView(
            context as Activity,
            binding.webview,
            WebviewHelper.HWebViewClient(),
            WebviewHelper.HWebChromeClient()
        )
        // Color 0 is fully transparent, so the floor's background shows through.
        binding.webview.setBackgroundColor(0)
        binding.webview.addJavascriptObject(JsInterfaceApi(context), null)
        // Posted so the view is shown from the message queue after construction ends.
        post { showWebView() }
    }

    private fun showWebView() {
        binding.webview.visible()
    }

    override fun fetchData(resume: Boolean) {
        binding.floor = floor
        // Nothing loads when the floor, its tool info or the URL is null; the URL also goes to the
        // analytics hook.
        floor?.h5_tool_info?.h5_url?.let {
            binding.webview.loadUrl(it)
            JSHookAop.loadUrl(binding.webview,it)
        }
    }

    override fun getLayoutRes() = R.layout.view_floor_h5

}
