/*
 * Shows a tip text in a popup whose own confirm button is the only control that closes it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopOneToOneTipBinding
import razerdp.basepopup.BasePopupWindow

class OneToOneTipPop(context: Context, val tips: String?) : BasePopupWindow(context) {

    private var binding: PopOneToOneTipBinding? = null

    init {
        // Outside taps and the back key are both turned off, so tapping around the popup or
        // pressing back leaves it open.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The binding targets the cl_parent view inside the content, not the content root.
        binding = DataBindingUtil.bind<PopOneToOneTipBinding>(contentView.findViewById(R.id.cl_parent))
        binding?.run {
            tvContent.text = tips
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_one_to_one_tip)
    }
}
