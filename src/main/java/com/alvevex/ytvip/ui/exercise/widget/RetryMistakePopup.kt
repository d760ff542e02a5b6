package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupRetryMistakeBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 错题重练：选择重练的题数并勾选选项；点击操作按钮后回调所选题数、勾选状态和弹窗本身，由调用方决定何时关闭
 */
class RetryMistakePopup(
    context: Context,
    private val totalCount: Int,
    private val onStart: (requestCount: Int, checked: Boolean, popup: RetryMistakePopup) -> Unit
) : BasePopupWindow(context) {

    private val countOptions = (COUNT_STEPS.filter { it < totalCount } + totalCount).distinct()
    private var selectedCount = countOptions.first()

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_retry_mistake)

    init {
        setPopupGravity(android.view.Gravity.BOTTOM)
        DataBindingUtil.bind<PopupRetryMistakeBinding>(contentView)?.let { binding ->
            binding.tvQuestionCount.text = "共${totalCount}道错题"
            binding.ivClose.setOnClickListener { dismiss() }
            binding.rcvQuestionCount.layoutManager = GridLayoutManager(context, 4)
            binding.rcvQuestionCount.adapter = CountAdapter()
            binding.tvAction.setOnClickListener {
                onStart(selectedCount, binding.cbRemoveQuestion.isChecked, this)
            }
        }
    }

    private inner class CountAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_select_subject, countOptions.toMutableList()) {

        init {
            setOnItemClickListener { _, _, position ->
                selectedCount = getItem(position)
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            val selected = item == selectedCount
            holder.getView<TextView>(R.id.tv_title).apply {
                text = if (item == totalCount) "全部" else "${item}题"
                setBackgroundResource(if (selected) R.drawable.shape_f0f4ff_4678f8_r4 else R.drawable.shape_solid_f6f6f8_r4)
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_theme else R.color.color_subtitle))
            }
        }
    }

    companion object {
        private val COUNT_STEPS = listOf(10, 20, 30, 50)
    }
}
