/*
 * Shows a tip popup with a title and plain-text content from popup_tips_score. Outside taps are
 * turned off, so only the close or action button dismisses it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupTipsScoreBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 提示弹框
 */
class TipsPopupScore(context: Context?) : BasePopupWindow(context) {

    private lateinit var mPopupTipsBinding: PopupTipsScoreBinding

    init {
        setOutSideDismiss(false)
    }

    override fun onCreateContentView(): View {
        // The binding is created here with the view, and setTextStr depends on it.
        mPopupTipsBinding = DataBindingUtil.bind<PopupTipsScoreBinding>(createPopupById(R.layout.popup_tips_score))!!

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
    fun setTextStr(title: String, content: String){
        mPopupTipsBinding.tvTitle.text = title
        mPopupTipsBinding.tvContent.text = content
    }
}
