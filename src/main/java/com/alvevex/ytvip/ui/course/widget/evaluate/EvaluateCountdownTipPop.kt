/*
 * Shows a transparent popup whose action view counts down five seconds; tapping it stops the
 * countdown, dismisses and runs clickCallback, while the block passed to start only dismisses.
 */
package com.alvevex.ytvip.ui.course.widget.evaluate

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupEvaluateCountdownTipBinding
import com.alvevex.ytvip.widget.countdown.CountdownView
import razerdp.basepopup.BasePopupWindow

class EvaluateCountdownTipPop(context: Context, clickCallback: () -> Unit) : BasePopupWindow(context) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Touches outside reach the views beneath and do not close the popup.
        setOutSideDismiss(false)
        DataBindingUtil.bind<PopupEvaluateCountdownTipBinding>(contentView)?.apply {
            viewAction.run {
                setOnClickListener {
                    stop()
                    dismiss()
                    clickCallback()
                }
                // The deadline is an absolute time, the current time plus 5,000 ms.
                start(System.currentTimeMillis() + 5 * 1000) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_evaluate_countdown_tip)
    }
}
