package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

/**
 * Shows a popup for delayMillis, 3000 ms by default, then runs action and dismisses itself.
 */
class PostLoadPopup(context: Context, private val delayMillis: Long = 3000, private val action: (() -> Unit)? = null) : BasePopupWindow(context) {

    init {
        DataBindingUtil.bind<ViewDataBinding>(contentView)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_post_load)

    override fun onShowing() {
        super.onShowing()
        // The action runs before dismiss, so it fires even when the popup was already closed
        // another way.
        contentView.postDelayed({
            action?.invoke()
            dismiss()
        }, delayMillis)
    }
}
