/*
 * Shows a popup with a teacher's avatar and nickname and a button that opens a mini program
 * through HuiTuoKeHelper using the info's mainCode. Once a QRCodeBean comes back, it reports the
 * scan-code click to analytics. The init block binds the inflated layout and wires both buttons
 * from the constructor arguments. Each click dismisses the popup and is tracked by SensorsData.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.course2024.AddWeChatInfo
import com.alvevex.ytvip.databinding.PopAddwechatBinding
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

class AddWeChatPopup(
    context: Context,
    courseId: String? = null,
    addedWeChatInfo: AddWeChatInfo? = null
) :
    BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_addwechat)
    }

    init {
        // Every later step uses safe calls, so a null binding leaves the popup with no text, image
        // or click handling.
        val binding = DataBindingUtil.bind<PopAddwechatBinding>(contentView)
        ImageLoaderUtils.displayRound(context, binding?.ivAddWechat, addedWeChatInfo?.teacher?.face)
        binding?.tvTeacherName?.text = addedWeChatInfo?.teacher?.nickname
        binding?.tvAddWechat?.setOnClickListener {
            onAddWeChatClicked(context, addedWeChatInfo, courseId, it)
        }
        binding?.ivClose?.setOnClickListener {
            onCloseClicked(it)
        }
    }

    @SensorsDataInstrumented
    private fun onAddWeChatClicked(mContext: Context, info: AddWeChatInfo?, lessonId: String?, view: View) {
        // A missing mainCode is sent as an empty string. The popup is dismissed right after this
        // call without waiting for onResult, and reporting happens only if the callback gets a
        // non-null bean.
        HuiTuoKeHelper.launchMiniProgram(
            context = mContext,
            htkCode = info?.mainCode ?: "",
            onResult = ICallBack1 { bean ->
                bean?.let { reportScanCodeClick(info, lessonId, it) }
            }, module = "首页检测体验课加微弹窗"
        )
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun reportScanCodeClick(
        info: AddWeChatInfo?,
        lessonId: String?,
        bean: QRCodeBean
    ) {
        var year = "${ExamYearUtils.getSelectYear()}"
        var pageSource = "首页检测体验课加微弹窗"
        var sourceForm = "公开课小程序加微"
        var salesCode = info?.mainCode ?:""
        // code_type depends only on bean.codeForm: exactly "WW_AC_LINK" picks one label, and any
        // other value, null included, picks the other.
        SensorsDataUtil.ClickScanCode(
            postgraduate_year = "",
            module = pageSource,
            course_uuid = lessonId,
            target_type = sourceForm,
            activity_name = year,
            code = salesCode,
            code_type = if (bean.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
        )
    }
}
