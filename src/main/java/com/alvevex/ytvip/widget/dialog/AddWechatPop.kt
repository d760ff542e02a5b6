/*
 * Asks the user to add a WeChat contact with cancel and confirm buttons from popup_add_wechat;
 * each button reports its name to the optional callback, then dismisses the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupAddWechatBinding
import com.alvevex.ytvip.utils.ICallBack1

import razerdp.basepopup.BasePopupWindow

class AddWechatPop : BasePopupWindow {

    private val callback: ICallBack1<String>?

    constructor(context: Context, callback: ICallBack1<String>? = null) : super(context) {
        this.callback = callback
        // Binds the content view created for this popup, so the two listeners are attached once
        // per instance; if no binding comes back, the buttons get no handlers.
        val binding = DataBindingUtil.bind<PopupAddWechatBinding>(contentView)
        binding?.let {
            it.tvCancel.setOnClickListener {
                // The callback runs before dismiss, while the popup is still showing.
                this.callback?.todo("cancel")
                dismiss()
            }

            it.tvConfirm.setOnClickListener {
                this.callback?.todo("confirm")
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_add_wechat)
    }
}
