/*
 * A bottom popup where the user checks one or more feedback options in a two-column grid and can
 * add text. The selection in MultiSelectAdapter decides whether confirm is enabled. On confirm,
 * the checked options, the typed text (only when a checked option has allowInput) and the popup
 * itself go to the callback. Confirm does not dismiss the popup, so the callback gets the popup
 * and can close it.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.databinding.ItemAiFeedbackSelectorBinding
import com.alvevex.ytvip.databinding.PopupBottomSelectAiBinding
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.InputLayoutHelper
import com.alvevex.ytvip.widget.adapter.MultiSelectAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * AI 视频切片反馈提交弹窗。
 *
 * 复用 {@code popup_bottom_select_ai.xml}，使用 MultiSelectAdapter 支持多选。
 * 选项列表由调用方传入，通过 FeedbackOption.allowInput 决定是否回传输入框内容。
 */
class AIVideoSliceFeedbackPopup(
    context: Context,
    config: FeedbackConfig,
    callback: ((selected: List<FeedbackOption>, feedback: String?,
                popup: AIVideoSliceFeedbackPopup) -> Unit)? = null,
) : BasePopupWindow(context) {

    init {
        // Tapping outside does not close the popup; the cancel button calls dismiss.
        outSideDismiss = false
        // Binds to the view built in onCreateContentView. If the binding is null, all the setup
        // below is skipped and no click listeners are attached.
        val binding = DataBindingUtil.bind<PopupBottomSelectAiBinding>(contentView)
        binding?.tvTitle?.text = config.title
        if (config.subtitle.isNullOrEmpty()) {
            binding?.tvSubtitle?.gone()
        } else {
            binding?.tvSubtitle?.visible()
            binding?.tvSubtitle?.text = config.subtitle
        }

        binding?.rcvContent?.layoutManager = GridLayoutManager(context, 2)
        // The initial set is empty, so no option starts checked.
        val adapter = MultiSelectAdapter<FeedbackOption, ItemAiFeedbackSelectorBinding>(
            R.layout.item_ai_feedback_selector,
            config.options.toMutableList(),
            hashSetOf(),
            { binder, item, checked ->
                binder?.enableBold = true
                binder?.name = item.label
                binder?.checked = checked
            }
        )
        // Confirm is enabled only while at least one option is checked.
        adapter.onSelectionChanged = { selected ->
            val showInput = selected.any { it.allowInput }
            binding?.tvConfirm?.isEnabled = selected.isNotEmpty()
        }
        binding?.rcvContent?.adapter = adapter

        binding?.etContent?.let { InputLayoutHelper.render(it, binding.tvTextLimit, 100) }

        binding?.tvCancel?.setOnClickListener { view -> dismiss() }
        binding?.tvConfirm?.setOnClickListener { view ->
            val selected = adapter.getChecked()
            // Checked here as well, so an empty selection never reaches the callback even if
            // confirm was enabled before any selection change.
            if (selected.isEmpty()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(binding.etContent)
            if (callback != null) {
                // For example, with A (allowInput false) and B (allowInput true) both checked, the
                // text is sent. With only A checked, feedback is null even if text was typed.
                val feedback = if (selected.any { it.allowInput }) {
                    binding.etContent.text?.toString()
                } else {
                    null
                }
                // toList gives the callback its own list, separate from the adapter's.
                callback.invoke(selected.toList(), feedback, this)
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_select_ai)
    }
}
