/*
 * Shows a reset-word confirmation popup with a toggle that decides whether easy words are cleared
 * too. The toggle state is a local captured by both the icon listener and the confirm listener. It
 * starts as true and is handed to the callback on confirm, while updateData only redraws the check
 * icon to match it.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupResetWordBinding
import razerdp.basepopup.BasePopupWindow

class ResetWordPopup(context: Context, function: (Boolean) -> Unit) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_reset_word)
    }

    init {
        val binding = DataBindingUtil.bind<PopupResetWordBinding>(contentView)
        // This must start true so it matches the icon drawn by updateData(true) below; the icon is
        // the only visible record of this value.
        var clearEasyWords = true
        if (binding != null) {
            binding.dismiss = View.OnClickListener {
                dismiss()
            }
            binding.confirm = View.OnClickListener {
                dismiss()
                function.invoke(clearEasyWords)
            }
            updateData(true)
            binding.ivCheckStatus.setOnClickListener {
                // Flip, then redraw: for example, true becomes false and the not-checked icon is
                // shown.
                clearEasyWords = !clearEasyWords
                updateData(clearEasyWords)
            }
        }
    }

    /**
     * This re-binds contentView on each call instead of keeping a binding field, and it only
     * changes the image, never the stored flag.
     */
    fun updateData(clearEasyWords: Boolean) {
        val binding = DataBindingUtil.bind<PopupResetWordBinding>(contentView)
        if (binding != null) {
            binding.ivCheckStatus.setImageResource(
                if (clearEasyWords) {
                    R.mipmap.icon_check_en
                } else {
                    R.mipmap.icon_not_check_en
                }
            )
        }
    }
}
