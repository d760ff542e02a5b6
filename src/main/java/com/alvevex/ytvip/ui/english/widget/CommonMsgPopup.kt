/*
 * Shows a message popup with two buttons from a data-bound layout; each button dismisses the popup
 * and then runs its caller-supplied callback. Tapping outside or pressing back also closes it.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupCommonMsgBinding
import razerdp.basepopup.BasePopupWindow

class CommonMsgPopup(
    context: Context,
    message: String,
    leftTitle: String,
    rightTitle: String,
    functionCancel: () -> Unit,
    functionConfirm: () -> Unit,
) :
    BasePopupWindow(context) {

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // bind attaches to the view already returned by onCreateContentView; if it yields null, no
        // text or click handlers are set.
        val mDataBinding = DataBindingUtil.bind<PopupCommonMsgBinding>(contentView)
        mDataBinding?.apply {
            // Both handlers dismiss before invoking the callback, so the callback runs after the
            // popup has started closing.
            setDismiss {
                dismiss()
                functionCancel.invoke()
            }
            setConfirm {
                dismiss()
                functionConfirm.invoke()
            }
            tvMessage.text = message

            // An empty leftTitle or rightTitle keeps whatever button text the layout already
            // defines.
            if (!TextUtils.isEmpty(leftTitle)) {
                tvDialogMessageCancel.text = leftTitle
            }
            if (!TextUtils.isEmpty(rightTitle)) {
                tvDialogMessageConfirm.text = rightTitle
            }
        }

    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_common_msg)
}
