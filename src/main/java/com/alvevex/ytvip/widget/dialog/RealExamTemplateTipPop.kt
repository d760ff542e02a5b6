/*
 * Shows caller-supplied HTML in a scrollable text view inside a popup that only its close icon
 * dismisses. Back press and outside taps are disabled. The binding wraps the ll_parent child of
 * the content view, not the root.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopTemplateRealExamWritingBinding
import razerdp.basepopup.BasePopupWindow

class RealExamTemplateTipPop(content: String?, context: Context): BasePopupWindow(context) {

    private var binding:PopTemplateRealExamWritingBinding?=null

    init {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding= (DataBindingUtil.bind(contentView.findViewById(R.id.ll_parent)))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // ScrollingMovementMethod lets long content scroll inside the TextView itself.
        binding?.tvContent?.movementMethod = ScrollingMovementMethod()
        binding?.tvContent?.text=Html.fromHtml(content)
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_template_real_exam_writing)
    }
}
