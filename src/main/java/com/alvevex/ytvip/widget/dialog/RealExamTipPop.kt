/*
 * Shows a fixed tip popup that ignores back press and outside taps, so its close icon is the only
 * control here that dismisses it. The binding targets the cl_parent view inside the inflated
 * layout.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopRealExamWritingBinding
import razerdp.basepopup.BasePopupWindow

class RealExamTipPop(context: Context): BasePopupWindow(context) {

    private var binding:PopRealExamWritingBinding?=null

    init {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding= (DataBindingUtil.bind(contentView.findViewById(R.id.cl_parent)))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_real_exam_writing)
    }
}
