package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentExerciseWebBinding
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi

/**
 * 刷题页的专题页：一个科目打开的是网页时，用它展示该网页
 */
class ExerciseWebFragment : BaseVmDbFragment<BaseViewModel, FragmentExerciseWebBinding>() {

    private val url by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_URL) ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        WebviewHelper.initWebView(activity, mDatabind.webview, WebviewHelper.HWebViewClient(), WebviewHelper.HWebChromeClient(activity))
        mDatabind.webview.addJavascriptObject(JsInterfaceApi(activity), null)
        mDatabind.webview.setOnTopListener { top ->
            mDatabind.swipeLoadView.isEnabled = top
        }
        mDatabind.swipeLoadView.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_theme))
        mDatabind.swipeLoadView.setOnRefreshListener {
            loadUrl()
            mDatabind.swipeLoadView.isRefreshing = false
        }
    }

    private fun loadUrl() {
        mDatabind.webview.run {
            loadUrl(this@ExerciseWebFragment.url)
            JSHookAop.loadUrl(this, this@ExerciseWebFragment.url)
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadUrl()
    }

    override fun onResume() {
        if ((parentFragment as? Fragment)?.userVisibleHint == true && userVisibleHint) {
            mDatabind.webview.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webview.onPause()
    }

    override fun onDestroy() {
        mDatabind.webview.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extraUrl"

        fun getInstance(url: String): ExerciseWebFragment {
            return ExerciseWebFragment().apply {
                arguments = Bundle().also { it.putString(EXTRA_URL, url) }
            }
        }
    }
}
