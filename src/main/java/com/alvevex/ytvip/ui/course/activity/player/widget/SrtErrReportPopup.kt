package com.alvevex.ytvip.ui.course.activity.player.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.request.SrtFeedbackRequest
import com.alvevex.ytvip.utils.InputLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import razerdp.basepopup.BasePopupWindow

/**
 * 字幕报错弹窗：选择错误类型、填写描述后提交
 */
class SrtErrReportPopup(
    context: Context,
    private val request: SrtFeedbackRequest,
    private val config: SrtErrReportConfig = SrtErrReportConfig()
) : BasePopupWindow(context) {

    private val viewModel =
        ViewModelProvider(context as ViewModelStoreOwner)[SrtErrReportViewModel::class.java]

    private val checkedCodes = linkedSetOf<String>()

    init {
        contentView.findViewById<TextView>(R.id.tv_title).text = config.title
        contentView.findViewById<TextView>(R.id.tv_subtitle).text = config.subtitle

        val typeAdapter = object : BaseQuickAdapter<ErrorTypeItem, BaseViewHolder>(
            R.layout.item_bottom_select, config.errorTypes.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: ErrorTypeItem) {
                holder.setText(R.id.tv_item, item.displayName)
                holder.itemView.isSelected = item.code in checkedCodes
            }
        }
        typeAdapter.setOnItemClickListener { _, _, position ->
            val code = typeAdapter.data[position].code
            if (!checkedCodes.remove(code)) checkedCodes.add(code)
            typeAdapter.notifyItemChanged(position)
        }
        contentView.findViewById<RecyclerView>(R.id.rcv_content).apply {
            layoutManager = GridLayoutManager(context, config.spanCount)
            adapter = typeAdapter
        }

        val etContent = contentView.findViewById<EditText>(R.id.et_content)
        etContent.hint = config.inputHint
        InputLayoutHelper.render(etContent, contentView.findViewById(R.id.tv_text_limit), config.maxInputLength)

        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.tv_confirm).setOnClickListener { submit(etContent) }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_srt_err_report)

    private fun submit(etContent: EditText) {
        if (checkedCodes.isEmpty()) {
            ToastUitl.showShort("请选择问题类型")
            return
        }
        val content = etContent.text?.toString()?.trim().orEmpty()
        if (config.contentRequired && content.isEmpty()) {
            ToastUitl.showShort(config.inputHint)
            return
        }
        KeyboardUtils.hideSoftInput(etContent)
        request.mold = checkedCodes.toList()
        request.content = content
        val onSubmitted = {
            ToastUitl.showShort("提交成功")
            dismiss()
        }
        // A report with its own start/end range goes to the custom-content endpoint.
        if (request.hasCustomParams()) {
            viewModel.submitSrtErrWithCustom(request, onSubmitted)
        } else {
            viewModel.submitSrtErr(request, onSubmitted)
        }
    }

    class Builder(private val context: Context, private val request: SrtFeedbackRequest) {
        private var config = SrtErrReportConfig()

        fun title(title: String) = apply { config = config.copy(title = title) }

        fun subtitle(subtitle: String) = apply { config = config.copy(subtitle = subtitle) }

        fun errorTypes(errorTypes: List<ErrorTypeItem>) = apply { config = config.copy(errorTypes = errorTypes) }

        fun contentRequired(contentRequired: Boolean) = apply { config = config.copy(contentRequired = contentRequired) }

        fun spanCount(spanCount: Int) = apply { config = config.copy(spanCount = spanCount) }

        fun maxInputLength(maxInputLength: Int) = apply { config = config.copy(maxInputLength = maxInputLength) }

        fun inputHint(inputHint: String) = apply { config = config.copy(inputHint = inputHint) }

        fun build() = SrtErrReportPopup(context, request, config)
    }
}
