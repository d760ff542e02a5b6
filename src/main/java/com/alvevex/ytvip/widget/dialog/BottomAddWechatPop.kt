/*
 * Bottom popup that shows a QR image loaded from url with an optional subtitle. Closing reports
 * cancel; tapping the QR image or the action text reports confirm; every handler then dismisses.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.ICallBack1

import razerdp.basepopup.BasePopupWindow

class BottomAddWechatPop :BasePopupWindow {


    constructor(context: Context, url: String?, subtitle: String?, callBack: ICallBack1<String>?) : super(context) {
        val tvSubTitle: TextView
        val ivQRCode: ImageView
        val ivClose: ImageView
        val tvAction: TextView

        // All four views come from the popup_bottom_add_wechat layout that onCreateContentView
        // supplies.
        tvSubTitle = findViewById(R.id.tv_sub_title)
        ivClose = findViewById(R.id.iv_dialog_close)
        ivQRCode = findViewById(R.id.iv_qr_code)
        tvAction = findViewById(R.id.tv_action)

        ivClose.setOnClickListener {
            callBack?.todo("cancel")
            dismiss()
        }

        // A null or empty subtitle clears and hides the line so no blank gap shows; otherwise the
        // text is set and shown.
        if (subtitle.isNullOrEmpty()) {
            tvSubTitle.text = ""
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = subtitle ?: ""
            tvSubTitle.visibility = View.VISIBLE
        }

        // Passes a placeholder image along with url, which may be null.
        ImageLoaderUtils.display(context, ivQRCode, url, R.mipmap.icon_add_wechat_placeholder)

        ivQRCode.setOnClickListener {
            callBack?.todo("confirm")
            dismiss()
        }

        tvAction.setOnClickListener {
            callBack?.todo("confirm")
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_add_wechat)

    }
}
