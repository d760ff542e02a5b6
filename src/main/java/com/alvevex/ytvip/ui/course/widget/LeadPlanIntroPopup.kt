package com.alvevex.ytvip.ui.course.widget

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupLeadPlanIntroBinding
import com.alvevex.ytvip.utils.WebviewHelper
import razerdp.basepopup.BasePopupWindow

/**
 * 课程导学 ：学习计划介绍
 */
class LeadPlanIntroPopup(
    context: Context,
    planId: String?,
    render: (BasePopupWindow, PopupLeadPlanIntroBinding?) -> Unit
) : BasePopupWindow(context) {

    init {
        val binding = DataBindingUtil.bind<PopupLeadPlanIntroBinding>(contentView)
        binding?.titleBar?.setHeaderHeight()
        binding?.titleBar?.mTvBack?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A context that is not an Activity is passed on as null.
        WebviewHelper.initWebView(
            context as? Activity,
            binding?.webview,
            WebviewHelper.HWebViewClient(),
            WebviewHelper.HWebChromeClient()
        )
        binding?.webview?.run {
            // A null planId is rendered by the string template as the text "null" in the query.
            val url = "https://h5.app.example/zt/clockplan/?plan_id=${planId}"
            loadUrl(url)
            // Passes the same URL to the Sensors Data JS bridge hook.
            JSHookAop.loadUrl(this, url)
        }
        render(this, binding)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_lead_plan_intro)
    }

}
