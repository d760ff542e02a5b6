/*
 * Shows a booking-success popup for a free course whose confirm button label and action depend on
 * custom_contact_type. Init binds the layout, labels the button through setBtnStr and sets one
 * listener in the binding's dismiss variable. Clicking the confirm view goes to clickView, and any
 * other view closes the popup. clickView either opens the link or launches a mini program with the
 * code, records analytics in their callbacks and closes the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.databinding.PopupFreeSubscribeSuccessBinding
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

/**
 *@Description 免费课预约成功弹框
 */
class FreeSubscribeSuccessPopup(context: Context?, detailBean: CourseDetailBean?) :
    BasePopupWindow(context) {

    init{
        // If binding fails, no listener is set and the button keeps its layout text.
        DataBindingUtil.bind<PopupFreeSubscribeSuccessBinding>(contentView)?.let {
            setBtnStr(it.rtvPopConfirm,detailBean?.custom_contact_type)
            it.dismiss= View.OnClickListener {
                // Here "it" is the clicked view, so the id check tells the confirm button apart
                // from other views sharing this listener.
                if (it.id == R.id.rtv_pop_confirm) {
                  clickView(detailBean)
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Reports a scan-code click only when the mini program returns a non-null result; codeForm
     * "WW_AC_LINK" is labelled as the acquisition assistant, and any other value as a regular
     * code.
     */
    private fun trackScanCodeClick(bean: CourseDetailBean, bean1: QRCodeBean?) {
        bean1?.let {
            SensorsDataUtil.ClickScanCode(
                "",
                "高端课预约成功弹窗",
                 bean.uuid,
                null,null, null,
                bean.custom_ewechat_code,
                if (bean1.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                null, null, null, null, null
            )
        }
    }

    fun clickView(detailBean: CourseDetailBean?) {
        // A null detailBean or an unmatched type falls to else and only closes; in the named
        // branches detailBean is smart-cast to non-null.
        when (detailBean?.custom_contact_type) {
            //获客链接
            "link" -> {
                // With an empty link the popup stays open, since dismiss() sits inside this check.
                if (detailBean.custom_link.isNullOrEmpty().not()) {
                    MyUtils.openKst(
                        context,
                        detailBean.custom_link,
                        object : ICallBack1<String> {
                            override fun todo(data: String?) {
                                // Stores the returned data as click_id first so the consult event
                                // sent next includes it.
                                detailBean.click_id = data
                                SensorsDataUtil.clickConsult(
                                    detailBean,
                                    "高端课预约成功弹窗",
                                    "",
                                    0,
                                    "IB",
                                    detailBean.custom_link
                                )
                            }
                        })
                    dismiss()
                }
            }
            //自己的二维码
            "ewechat-code" -> {
                if (detailBean.custom_ewechat_code.isNullOrEmpty().not()) {
                    HuiTuoKeHelper.launchMiniProgram(
                        context,
                        null,
                        detailBean.custom_ewechat_code,
                        true,
                        onResult = {
                            //用于数埋
                            trackScanCodeClick(detailBean, it)
                        },
                        module = "高端课预约成功弹窗"
                    )
                }
                // Unlike the link branch, this closes even when the code is empty.
                dismiss()
            }
            "apply" -> {
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }
    override fun onCreateContentView(): View = createPopupById(R.layout.popup_free_subscribe_success)

    /**
     * Example: "link" gives the consult label, "ewechat-code" the add-advisor label, and null or
     * "apply" keeps the default "我知道了".
     */
    fun setBtnStr(rtvPopConfirm: RoundTextView,custom_contact_type: String?) {
        var str ="我知道了"
        when (custom_contact_type) {
            "ewechat-code" -> str ="立即添加课程顾问"
            "link" -> str ="立即咨询课程顾问"
        }
        rtvPopConfirm.text =str
    }

}
