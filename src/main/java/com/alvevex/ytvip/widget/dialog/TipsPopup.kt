/*
 * Shows a tip popup with a title and styled content. Outside taps are turned off, so only the
 * close or action button dismisses it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupTipsBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 提示弹框
 */
class TipsPopup(context: Context?) : BasePopupWindow(context) {

    private lateinit var mPopupTipsBinding: PopupTipsBinding

    init {
        setOutSideDismiss(false)
    }

    override fun onCreateContentView(): View {
        // The binding is created here together with the view, so the field is set only after the
        // popup builds its content.
        mPopupTipsBinding = DataBindingUtil.bind<PopupTipsBinding>(createPopupById(R.layout.popup_tips))!!

        mPopupTipsBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mPopupTipsBinding.tvAction.setOnClickListener {
            dismiss()
        }
        return mPopupTipsBinding.root
    }

    /**
     * Call this only after onCreateContentView has run, or the lateinit binding throws.
     */
    fun setContent(title: String, content: SpannableStringBuilder) {
        mPopupTipsBinding.tvTitle.text = title
        mPopupTipsBinding.tvContent.text = content
    }
}
