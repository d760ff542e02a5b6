package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeCategoryItemConfig
import com.alvevex.ytvip.databinding.FragmentHomeWebBinding
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi

class HomeWebFragment : BaseVmDbFragment<BaseViewModel, FragmentHomeWebBinding>(),HomeManagerFragment.IPagerHeaderConfig {

    /**
     * A missing argument yields an empty URL; the fragment must be created through getInstance to
     * get a real one.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_URL)?:"" }

    private var offsetChangedListener: IHeaderListener? = null

    override fun hasRetract(): Boolean {
        return true
    }

    /**
     * An empty config is returned for each call.
     */
    override fun getConfig(): HomeCategoryItemConfig = HomeCategoryItemConfig()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.swipeLoadView.setOnRefreshListener {
            refreshWebView()
        }
        setupWebView()
    }

    private fun refreshWebView() {
        mDatabind.webview.run {
            // The same URL is loaded again, and the refresh spinner is cleared straight after the
            // load call, not when the page finishes.
            loadUrl(url)
            // Each load is also passed to JSHookAop with the same WebView and URL.
            JSHookAop.loadUrl(this, url)
        }
        mDatabind.swipeLoadView.isRefreshing = false
    }

    private fun setupWebView() {
        WebviewHelper.initWebView(activity, mDatabind.webview, WebviewHelper.HWebViewClient(), WebviewHelper.HWebChromeClient(activity))
        mDatabind.webview.addJavascriptObject(JsInterfaceApi(activity), null)

        // Pull-to-refresh is only enabled while the page is scrolled to the top
        mDatabind.webview.setOnTopListener { top ->
            mDatabind.swipeLoadView.isEnabled = top
        }

        mDatabind.swipeLoadView.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_theme
            )
        )
        // The top margin is only applied when the refresh view sits in a LinearLayout; with any
        // other parent its margin is left as laid out.
        if (mDatabind.swipeLoadView.layoutParams is LinearLayout.LayoutParams) {
            (mDatabind.swipeLoadView.layoutParams as LinearLayout.LayoutParams).topMargin =
                BarUtils.getStatusBarHeight() +
                        DisplayUtil.dip2px(47 + 47f)
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.webview.run {
            // Inside run, a bare url would be the WebView's own (still empty) url.
            loadUrl(this@HomeWebFragment.url)
            JSHookAop.loadUrl(this, this@HomeWebFragment.url)
        }
    }

    override fun onResume() {
        // The WebView resumes only when both this fragment and its parent report a visible user
        // hint, so a page in a hidden tab stays paused.
        if ((parentFragment as? Fragment)?.userVisibleHint == true && userVisibleHint) {
            mDatabind.webview.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webview.onPause()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        // The WebView is destroyed in onDestroy rather than onDestroyView, so it must not be used
        // after this point.
        mDatabind.webview.destroy()
        super.onDestroy()
    }

    /**
     * The rate is always 1.
     */
    override fun currentRate(): Float {
        return 1f
    }

    fun setOnOffsetChangedListener(listener: IHeaderListener) {
        offsetChangedListener = listener
    }

    companion object {
        private const val EXTRA_URL = "extraUrl"
        fun getInstance(url: String): HomeWebFragment {
            val fragment = HomeWebFragment()
            val bundle = Bundle()
            fragment.arguments = bundle.also {
                it.putString(EXTRA_URL, url)
            }
            return fragment
        }
    }
}
