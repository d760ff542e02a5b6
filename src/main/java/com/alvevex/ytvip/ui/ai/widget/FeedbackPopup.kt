/*
 * Shows a bottom popup with a two-column grid of feedback options. The user can check several of
 * them, and the result goes back through the callback. Selection changes from the adapter set
 * whether the input area is shown and whether the action button is enabled. The action button then
 * reads the checked options and, only when one of them allows input, the typed text. Closing
 * reports an empty list and null text and dismisses the popup, while submitting does not dismiss
 * and hands the popup to the callback instead.
 */
package com.alvevex.ytvip.ui.ai.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.databinding.ItemAiFeedbackSelectorBinding
import com.alvevex.ytvip.databinding.PopupBottomSelect3Binding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.InputLayoutHelper
import com.alvevex.ytvip.widget.adapter.MultiSelectAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * 反馈选项多选弹窗，选中项与输入文本通过回调透传给调用方。
 *
 * 选中项中存在 [FeedbackOption.allowInput] 时会调整输入区显隐，并在提交时附带输入文本。
 */
class FeedbackPopup(
    context: Context,
    config: FeedbackConfig,
    callback: ((List<FeedbackOption>, String?, FeedbackPopup) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        setOutSideDismiss(false) // 点击外部不关闭

        val popupBinding = DataBindingUtil.bind<PopupBottomSelect3Binding>(contentView)
        popupBinding?.apply {
            ivClose.setOnClickListener { callback?.invoke(emptyList(), null, this@FeedbackPopup); dismiss() }
            tvTitle.text = config.title
            // 副标题为空时隐藏
            val subtitle = config.subtitle
            if (subtitle.isNullOrEmpty()) tvSubtitle.gone() else {
                tvSubtitle.visible()
                tvSubtitle.text = subtitle
            }
            rcvContent.layoutManager = GridLayoutManager(context, 2)
        }

        // The options are copied into a mutable list and paired with a new HashSet of
        // FeedbackOption, so options that compare equal count once in that set; the lambda binds
        // each row's label, bold text and checked flag.
        val feedbackAdapter = MultiSelectAdapter(
            R.layout.item_ai_feedback_selector,
            config.options.toMutableList(),
            HashSet<FeedbackOption>(),
            { binding: ItemAiFeedbackSelectorBinding?, item: FeedbackOption, selected: Boolean ->
                binding?.enableBold = true
                binding?.name = item.label
                binding?.checked = selected
            }
        )

        // 输入区显隐由“是否存在 allowInput 项”决定
        feedbackAdapter.setOnSelectionChanged { selected ->
            val hasInput = selected.any { it.allowInput }
            popupBinding?.inputContainer?.setGone(hasInput)
            popupBinding?.tvAction?.isEnabled = selected.isNotEmpty()
        }

        popupBinding?.apply {
            rcvContent.adapter = feedbackAdapter
            InputLayoutHelper.render(etContent, tvTextLimit, 100)
            // 提交按钮：取选中项 + 输入文本透传给调用方
            tvAction.setOnClickListener {
                val selected = feedbackAdapter.getChecked()
                if (selected.isEmpty()) return@setOnClickListener
                KeyboardUtils.hideSoftInput(etContent)
                // Text is null whenever no checked option allows input; checking one option with
                // allowInput false and one with true gives the edit text's content, which may be
                // an empty string.
                val text = if (selected.any { it.allowInput }) etContent.text?.toString() else null
                callback?.invoke(selected.toList(), text, this@FeedbackPopup)
            }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_bottom_select_3)
}
