package com.alvevex.ytvip.ui.exercise.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemSquareSortBinding
import unnamed.toPx

/**
 * 题号列表：按题目数量列出题号，已做过的题号标记为已学，点击回调题号（从 0 开始）
 */
class QuestionSortWithCountAdapter(
    count: Int,
    private var learnedNumbers: List<Int>,
    private var onClick: (Int) -> Unit
) : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemSquareSortBinding>>(
    R.layout.item_square_sort,
    IntArray(count) { it }.toMutableList()
) {

    init {
        setOnItemClickListener { _, _, position ->
            onClick(position)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSquareSortBinding>, item: Int) {
        holder.dataBinding?.let {
            it.sort = "${item + 1}"
            it.locked = false
            it.learned = learnedNumbers.contains(item)
        }
    }

    fun setNewInstance(count: Int, learnedNumbers: List<Int>, onClick: (Int) -> Unit) {
        this.learnedNumbers = learnedNumbers
        this.onClick = onClick
        setNewInstance(IntArray(count) { it }.toMutableList())
    }

    companion object {
        private const val SPAN_COUNT = 6

        /**
         * Sets up the grid once per view and reuses its adapter on later binds.
         */
        fun bind(recyclerView: RecyclerView, count: Int, learnedNumbers: List<Int>, onClick: (Int) -> Unit) {
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
                recyclerView.addItemDecoration(
                    PLVMessageRecyclerView.GridSpacingItemDecoration(SPAN_COUNT, 6.toPx(), false, 6.toPx())
                )
            }
            val adapter = recyclerView.adapter as? QuestionSortWithCountAdapter
            if (adapter == null) {
                recyclerView.adapter = QuestionSortWithCountAdapter(count, learnedNumbers, onClick)
            } else {
                adapter.setNewInstance(count, learnedNumbers, onClick)
            }
        }
    }
}
