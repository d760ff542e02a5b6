package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.WebviewHelper

/**
 * webview页面
 * 屏蔽 ytvip:// 跳转
 */
class WebViewLandActivity : WebViewActivity() {
    override fun doBeforeSetcontentView() {
        initImmersion()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            // NEW_TASK lets start be called with a non-Activity context. withOutOverride is always
            // true for this screen.
            val intent = Intent(context, WebViewLandActivity::class.java).apply {
                putExtra("url", url)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("title", title)
                putExtra("withOutOverride",true)
            }
            context.startActivity(intent)
        }
    }


    override fun getClient(): WebviewHelper.HWebViewClient {
        return object : WebviewHelper.HWebViewClient() {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if(request?.url.toString().startsWith("ytvip://")) true else super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun initView() {
        super.initView()
        mToolBarView.mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
}
