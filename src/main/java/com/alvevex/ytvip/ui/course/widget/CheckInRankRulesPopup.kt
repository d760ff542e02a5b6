/*
 * Shows a rank-rules popup. Confirm runs the optional callback and then dismisses the popup; close
 * only dismisses it.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopCheckInRankRulesBinding
import razerdp.basepopup.BasePopupWindow

class CheckInRankRulesPopup(
    context: Context,
    private val onConfirmClick: (() -> Unit)? = null
) : BasePopupWindow(context) {
    init {
        // Binds the view built by onCreateContentView, and no listeners are set if binding returns
        // null.
        DataBindingUtil.bind<PopCheckInRankRulesBinding>(contentView)?.apply {
            tvConfirm?.setOnClickListener {
                onConfirmClick?.invoke()
                dismiss()
            }
            ivClose?.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_check_in_rank_rules)
}
