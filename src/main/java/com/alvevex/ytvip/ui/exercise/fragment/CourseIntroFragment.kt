/*
 * Shows a package introduction in a WebView, driven by mViewModel.pkgIntro. initView configures
 * the WebView with the helper's client classes and turns off its focus. Each pkgIntro emission
 * either renders HTML directly or loads a link, depending on detailsType.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.databinding.FragmentCourseIntroBinding
import com.alvevex.ytvip.ui.exercise.model.CoursePkgViewModel
import com.alvevex.ytvip.utils.WebviewHelper

/**
 * 套餐介绍
 */
class CourseIntroFragment : BaseVmDbFragment<CoursePkgViewModel, FragmentCourseIntroBinding>() {
    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun createObserver() {
        mViewModel.pkgIntro.observe(this, Observer {
            when {
                // 富文本
                it.detailsType == "rich-text" -> {
                    // With a null base URL, relative links in the HTML have nothing to resolve
                    // against; null details renders an empty page.
                    mDatabind.webview.loadDataWithBaseURL(null, it.details ?: "", "text/html", "utf-8", null)
                }
                // A link is loaded only when details passes the URL check, and any other case
                // leaves the WebView as it was.
                it.detailsType == "h5-link" && RegexUtils.isURL(it.details) -> {
                    mDatabind.webview.loadUrl(it.details ?: "")
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        WebviewHelper.initWebView(activity, mDatabind.webview, WebviewHelper.HWebViewClient(), WebviewHelper.HWebChromeClient())
        // Both flags are cleared so the WebView cannot take focus, by key or by touch.
        mDatabind.webview.isFocusable = false
        mDatabind.webview.isFocusableInTouchMode = false
    }


}
