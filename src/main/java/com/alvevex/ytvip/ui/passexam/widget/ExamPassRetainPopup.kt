/*
 * Shows a centred, dimmed confirmation popup that tapping outside won't dismiss but back press
 * closes. Both buttons dismiss it; only cancel also runs the resetTabIndex callback, which by
 * default does nothing.
 */
package com.alvevex.ytvip.ui.passexam.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopPassExamRetainBinding
import razerdp.basepopup.BasePopupWindow

class ExamPassRetainPopup(context: Context, resetTabIndex: () -> Unit = {}): BasePopupWindow(context) {


    private var binding: PopPassExamRetainBinding? = null

    init {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.alpha_70_black))
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setPopupGravity(Gravity.CENTER)
        // The binding is created from the cl_parent view inside the inflated layout rather than
        // from the content view root.
        binding = DataBindingUtil.bind(contentView.findViewById(R.id.cl_parent))
        binding?.rtvCancel?.setOnClickListener {
            dismiss()
            resetTabIndex()
        }
        binding?.rtvConfirm?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_pass_exam_retain)
    }
}
