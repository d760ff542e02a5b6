/*
 * Shows a rule popup for a Rules bean: the title is set as plain text, the content is parsed as
 * HTML, and both the confirm button and the close icon dismiss it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Rules
import com.alvevex.ytvip.databinding.PopupNewTaskRuleBinding
import razerdp.basepopup.BasePopupWindow

class NewTaskRulePop(context: Context, bean: Rules?) : BasePopupWindow(context) {

    init {
        val binding = DataBindingUtil.bind<PopupNewTaskRuleBinding>(contentView)
        binding?.run {
            tvRuleTitle.text = bean?.title ?: ""
            // A null bean or content gives an empty body rather than a crash.
            tvRuleContent.text = Html.fromHtml(bean?.content ?: "")
            tvConfirm.setOnClickListener { dismiss() }
            ivRuleClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_new_task_rule)
}
