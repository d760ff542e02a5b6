/*
 * Shows a popup built from popup_banding_school_tips. The close icon only dismisses it. The
 * confirm button runs the required selectFunction callback and then dismisses the popup, so the
 * caller's action always runs before the popup closes.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupBandingSchoolTipsBinding
import razerdp.basepopup.BasePopupWindow

class BandingSchoolTipsPopup(context: Context, private val selectFunction:()->(Unit)) : BasePopupWindow(context) {

    init {
        val binding: PopupBandingSchoolTipsBinding? = DataBindingUtil.bind(contentView)
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            selectFunction.invoke()
            dismiss()
        }
    }
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_banding_school_tips)
    }
}
