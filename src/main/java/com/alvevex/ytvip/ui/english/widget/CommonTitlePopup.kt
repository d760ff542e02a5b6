/*
 * Shows a titled two-button dialog popup from a data-bound layout, filling in title, message and
 * optional button labels. Each button runs its callback first and only then dismisses, so the
 * callback executes while the popup is still showing.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupEnCommonDialogBinding
import razerdp.basepopup.BasePopupWindow

class CommonTitlePopup(
    context: Context,
    title: String,
    message: String,
    leftTitle: String,
    rightTitle: String,
    functionCancel: () -> Unit,
    functionConfirm: () -> Unit
) : BasePopupWindow(context) {
    init {

        // If binding returns null, the popup shows with the layout's default content and no click
        // handlers.
        val mDataBinding = DataBindingUtil.bind<PopupEnCommonDialogBinding>(contentView)
        mDataBinding?.apply {
            setDismiss {
                functionCancel.invoke()
                dismiss()
            }
            setConfirm {
                functionConfirm.invoke()
                dismiss()
            }

            tvMessage.text = message
            tvTitle.text = title
            // Empty leftTitle or rightTitle leaves the layout's own button text in place.
            if (!TextUtils.isEmpty(leftTitle)) {
                tvDialogMessageCancel.text = leftTitle
            }
            if (!TextUtils.isEmpty(rightTitle)) {
                tvDialogMessageConfirm.text = rightTitle
            }
        }
    }

    /**
     * This layout must have PopupEnCommonDialogBinding as its binding, or bind on contentView will
     * not produce one.
     */
    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_en_common_dialog)
}
