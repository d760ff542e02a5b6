/*
 * Shows a popup built from pop_banban_tips. The confirm button runs the optional callback, if one
 * was given, and then dismisses the popup. The close icon only dismisses it.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopBanbanTipsBinding
import razerdp.basepopup.BasePopupWindow

class BanBanTipsPopup(context: Context, private val onConfirmClick:(()->(Unit))?=null) : BasePopupWindow(context) {

    init {
        val binding: PopBanbanTipsBinding? = DataBindingUtil.bind(contentView)
        binding?.tvConfirm?.setOnClickListener {
            // The callback runs before dismiss, so it still sees the popup as showing.
            onConfirmClick?.invoke()
            dismiss()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_banban_tips)
    }
}
