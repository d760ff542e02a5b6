/*
 * Shows a confirmation popup from the reset-word-plan layout, where both buttons close it and only
 * the confirm button then runs the supplied callback.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupResetWordPlanBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 重置单词计划弹窗
 */
class ResetWordPlanPopup(context: Context, function: () -> Unit) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_reset_word_plan)
    }

    init {
        // If the binding is null, no listeners are attached and neither button reacts.
        val binding = DataBindingUtil.bind<PopupResetWordPlanBinding>(contentView)
        if (binding != null) {
            binding.dismiss = View.OnClickListener {
                dismiss()
            }
            binding.confirm = View.OnClickListener {
                // Dismissal comes first, so the callback runs with the popup already closing.
                dismiss()
                function.invoke()
            }
        }
    }
}
